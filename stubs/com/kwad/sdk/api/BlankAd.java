package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for the KS ad SDK (an ad service, not rebuilt): one blank ad that serves every kind. Its
 * view is a plain View that reports its show when attached to a window and its click when
 * clicked; an interstitial or reward video shows that view in a dialog, reports its start, and
 * reports a cancel as a skip and the dialog's dismissal as the page closing.
 */
final class BlankAd implements KsSplashScreenAd, KsFeedAd, KsInterstitialAd, KsRewardVideoAd {
    private KsFeedAd.AdInteractionListener feedListener;
    private KsInterstitialAd.AdInteractionListener interstitialListener;
    private KsRewardVideoAd.RewardAdInteractionListener rewardListener;

    private static View blankView(Context context, Runnable onShow, Runnable onClick) {
        View view = new View(context);
        view.setBackgroundColor(0xFF9E9E9E);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    private static void showDialog(Activity activity, Runnable onClick, Runnable onSkip, Runnable onDismiss) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(blankView(activity, () -> { }, onClick));
        dialog.setOnCancelListener(d -> onSkip.run());
        dialog.setOnDismissListener(d -> onDismiss.run());
        dialog.show();
    }

    @Override
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        return blankView(context, listener::onAdShowStart, listener::onAdClicked);
    }

    @Override
    public View getFeedView(Context context) {
        return blankView(context, () -> {
            if (feedListener != null) feedListener.onAdShow();
        }, () -> {
            if (feedListener != null) feedListener.onAdClicked();
        });
    }

    @Override
    public void setAdInteractionListener(KsFeedAd.AdInteractionListener listener) {
        this.feedListener = listener;
    }

    @Override
    public void setAdInteractionListener(KsInterstitialAd.AdInteractionListener listener) {
        this.interstitialListener = listener;
    }

    @Override
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        KsInterstitialAd.AdInteractionListener l = interstitialListener;
        showDialog(activity, l::onAdClicked, l::onSkippedAd, l::onPageDismiss);
        l.onAdShow();
        l.onVideoPlayStart();
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        RewardAdInteractionListener l = rewardListener;
        showDialog(activity, l::onAdClicked, () -> l.onVideoSkipToEnd(0), l::onPageDismiss);
        l.onVideoPlayStart();
    }
}
