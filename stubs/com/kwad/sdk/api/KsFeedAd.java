package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the KS ad SDK (an ad service, not rebuilt): a feed ad.
 */
public interface KsFeedAd {
    View getFeedView(Context context);

    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
