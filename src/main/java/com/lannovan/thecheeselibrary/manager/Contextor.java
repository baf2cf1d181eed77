/*
 * Lazily created singleton that keeps one Context set by init. getContext returns null until init
 * has run, and a later init replaces the stored context.
 */
package com.lannovan.thecheeselibrary.manager;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand; the application calls init once
 * at start.
 */
public class Contextor {

    private static Contextor instance;

    public static Contextor getInstance() {
        if (instance == null)
            instance = new Contextor();
        return instance;
    }

    private Context mContext;

    private Contextor() {

    }

    public void init(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

}
