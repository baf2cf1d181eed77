/*
 * Lazily creates one shared instance on the first getInstance call; its constructor keeps whatever
 * Context Contextor holds at that moment.
 */
package com.meltatra.stockradars.Manager;

import android.content.Context;

import com.lannovan.thecheeselibrary.manager.Contextor;

public class SingletonTemplate {
    private static SingletonTemplate instance;
    private Context mContext;

    public static SingletonTemplate getInstance() {
        if(instance == null )
            instance = new SingletonTemplate();
        return instance;
    }

    private SingletonTemplate() {
        mContext = Contextor.getInstance().getContext();
    }

}
