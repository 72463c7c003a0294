package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the KS ad SDK (an ad service, not rebuilt): answers each load at once, with onError before
 * init and with one blank ad after it.
 */
public class KsLoadManager {
    public static final int ERROR_NOT_INIT = 40001;
    private static final String NOT_INIT = "sdk not initialised";

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (KsAdSDK.sHasInit.get()) {
            listener.onSplashScreenAdLoad(new BlankAd());
        } else {
            listener.onError(ERROR_NOT_INIT, NOT_INIT);
        }
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        if (KsAdSDK.sHasInit.get()) {
            listener.onFeedAdLoad(Collections.singletonList(new BlankAd()));
        } else {
            listener.onError(ERROR_NOT_INIT, NOT_INIT);
        }
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        if (KsAdSDK.sHasInit.get()) {
            listener.onInterstitialAdLoad(Collections.singletonList(new BlankAd()));
        } else {
            listener.onError(ERROR_NOT_INIT, NOT_INIT);
        }
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (KsAdSDK.sHasInit.get()) {
            listener.onRewardVideoAdLoad(Collections.singletonList(new BlankAd()));
        } else {
            listener.onError(ERROR_NOT_INIT, NOT_INIT);
        }
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }
}
