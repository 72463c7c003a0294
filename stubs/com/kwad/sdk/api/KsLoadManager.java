package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Stand-in for the KS ad SDK (an ad service, not rebuilt): answers each load at once, with onError before
 * init and with one blank ad after it, or with none while noFill is set.
 */
public class KsLoadManager {
    public static final int ERROR_NOT_INIT = 40001;
    private static final String NOT_INIT = "sdk not initialised";
    /** The service has no ad to fill a request with: splash gets null, the others an empty list. */
    public static boolean noFill;

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        answer(() -> listener.onSplashScreenAdLoad(noFill ? null : new BlankAd()), listener::onError);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        answer(() -> listener.onFeedAdLoad(ads()), listener::onError);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        answer(() -> listener.onInterstitialAdLoad(ads()), listener::onError);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        answer(() -> listener.onRewardVideoAdLoad(ads()), listener::onError);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> ads() {
        return noFill ? Collections.emptyList() : Collections.singletonList((T) new BlankAd());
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
