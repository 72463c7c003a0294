/*
 * Handles an interstitial load by showing the first ad in the list right away on the stored
 * activity, with video sound on. The ad's events go to a KsInterstitialAdImp built on the same
 * AdResult. Load errors are only logged, and nothing here retries.
 */
package com.dortetec.module_ks.intfImp;

import android.app.Activity;
import android.util.Log;

import media.AdResult;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

public class InterstitialAdImp implements KsLoadManager.InterstitialAdListener {
    public Activity activity;
    public AdResult result;

    public InterstitialAdImp(Activity activity, AdResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onError(int code, String msg) {
        Log.e("TAG", media.AdPlatform.KS + "Interstitial" + msg);
    }

    @Override
    public void onRequestResult(int adNumber) {

    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> adList) {
        // A null or empty list shows nothing; otherwise only the first ad of the list is used.
        if (adList == null || adList.isEmpty()) return;
        KsInterstitialAd mInterstitialAd = adList.get(0);
        // The config is built before the null check and is passed to showInterstitialAd with the
        // stored activity.
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(true).build();
        if (mInterstitialAd != null) {
            //设置广告交互监听器
            mInterstitialAd.setAdInteractionListener(new KsInterstitialAdImp(result));
            //展示插屏广告
            mInterstitialAd.showInterstitialAd(activity, videoPlayConfig);
        }
    }
}
