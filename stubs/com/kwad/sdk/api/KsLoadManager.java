package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Stand-in for the KS ad SDK (an ad service, not rebuilt): answers each load at once, with onError before
 * init and with one blank ad after it.
 */
public class KsLoadManager {
    public static final int ERROR_NOT_INIT = 40001;
    private static final String NOT_INIT = "sdk not initialised";

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        answer(() -> listener.onSplashScreenAdLoad(new BlankAd()), listener::onError);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        answer(() -> listener.onFeedAdLoad(Collections.singletonList(new BlankAd())), listener::onError);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        answer(() -> listener.onInterstitialAdLoad(Collections.singletonList(new BlankAd())), listener::onError);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        answer(() -> listener.onRewardVideoAdLoad(Collections.singletonList(new BlankAd())), listener::onError);
    }

    private static void answer(Runnable load, BiConsumer<Integer, String> onError) {
        if (KsAdSDK.sHasInit.get()) {
            load.run();
        } else {
            onError.accept(ERROR_NOT_INIT, NOT_INIT);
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
