/*
 * A lazily made singleton: getInstance creates it on the first call, getContext returns null until
 * init has run, and each init replaces the context kept for the rest of the process.
 */
package com.meltatra.stockradars;

import android.content.Context;

/**
 * Holds the application context for the app's code that has no context of its own (models,
 * formatters, adapters). StockRadarsApp calls init() once at start.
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
