package com.xunlei.downloadlib;

import android.content.Context;

/**
 * Stand-in for the Xunlei download engine (a native engine that is not rebuilt): init only
 * records that the engine was set up for the application.
 */
public class XLTaskHelper {
    private static Context appContext;

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
