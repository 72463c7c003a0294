package com.kwad.sdk.api;

import android.app.Activity;

/**
 * Stand-in for the KS ad SDK (an ad service, not rebuilt): a reward video ad.
 */
public interface KsRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);

    interface RewardAdInteractionListener {
        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onVideoPlayError(int what, int extra);

        void onVideoSkipToEnd(long duration);

        void onPageDismiss();

        void onAdClicked();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }
}
