/*
 * Reports interstitial events to the AdResult under the label "interstitial": a skip becomes
 * OnSkip, and both the show event and the start of the video call onShow. Clicks, closes, the end
 * of the video and play errors are not passed on.
 */
package com.dortetec.module_ks.intfImp;

import media.AdResult;

import com.kwad.sdk.api.KsInterstitialAd;

public class KsInterstitialAdImp implements KsInterstitialAd.AdInteractionListener {
    public AdResult result;

    //插屏广告交互监听器
    public KsInterstitialAdImp(AdResult result) {
        this.result = result;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onPageDismiss() {

    }

    @Override
    public void onSkippedAd() {
        result.OnSkip(media.AdPlatform.KS, "interstitial");
    }

    @Override
    public void onAdShow() {
        result.onShow(media.AdPlatform.KS, "interstitial");
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onVideoPlayStart() {
        result.onShow(media.AdPlatform.KS, "interstitial");
    }

    @Override
    public void onVideoPlayEnd() {

    }

    @Override
    public void onVideoPlayError(int what, int extra) {

    }
}
