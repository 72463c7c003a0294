/*
 * Passes KsAdSDK.init the application context derived from whatever Context the caller gives.
 */
package com.dortetec.module_ks;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;

/**
 * 快手广告 SDK 初始化
 */
public class AdSDKInitUtil {

    public static void initSDK(Context context) {
        KsAdSDK.init(context.getApplicationContext());
    }
}
