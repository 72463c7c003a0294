package com.kwad.sdk.api;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the KS ad SDK (an ad service, not rebuilt): before init every load answers onError;
 * after init each request is filled with one blank ad, or with none while KsLoadManager.noFill is set.
 */
public class KsAdSDK {
    public static final AtomicBoolean sHasInit = new AtomicBoolean(false);
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static void init(Context context) {
        sHasInit.set(true);
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
