/*
 * Takes a loaded feed ad, turns its first item into a view, puts that view in the AdContainer's
 * container and attaches the container at the bottom of the activity window's decor view. The
 * inner listener reports shows and clicks to the AdResult under the label "adsteer_feed". The
 * AdContainer's activity and container are read only when the load callback runs.
 */
package com.dortetec.module_ks.intfImp;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import media.AdContainer;
import media.AdResult;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public class FeedAdImp implements KsLoadManager.FeedAdListener {
    public final AdContainer alphaView;
    public final AdResult result;

    public FeedAdImp(AdContainer alphaView, AdResult result) {
        this.alphaView = alphaView;
        this.result = result;
    }

    @Override
    public void onError(int code, String msg) {
        // Load errors are only logged and the AdResult gets no call, so a failed feed load ends
        // silently.
        Log.e("TAG", media.AdPlatform.KS + "feed" + msg);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> adList) {
        if (adList == null || adList.isEmpty()) return;
        KsFeedAd adData = adList.get(0);
        // The view is built from the AdContainer's activity, so that activity must still be usable
        // when the callback arrives.
        View feedView = adData.getFeedView(alphaView.activity);
        //广告展示信息接口
        adData.setAdInteractionListener(new AdFeedListener());
        alphaView.container.removeAllViews();
        alphaView.setFeedView(feedView);
        alphaView.container.addView(feedView);
        // Sizes are raw pixels: full width, 250 high, kept off the bottom edge by the 800 bottom
        // margin set below.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 250);
        lp.gravity = Gravity.BOTTOM;
        lp.leftMargin = 0;
        lp.rightMargin = 1;
        lp.bottomMargin = 800;
        lp.topMargin = 3;
        alphaView.container.setLayoutParams(lp);
        FrameLayout decorView = (FrameLayout) alphaView.activity.getWindow().getDecorView();
        // Removing first lets a repeat load attach the container again; addView throws if the view
        // still has a parent.
        decorView.removeView(alphaView.container);
        decorView.addView(alphaView.container);
    }

    public class AdFeedListener implements KsFeedAd.AdInteractionListener {

        //信息流广告展示事件回调
        @Override
        public void onAdShow() {
            result.onShow(media.AdPlatform.KS, "adsteer_feed");
        }

        //信息流广告点击事件回调
        @Override
        public void onAdClicked() {
            result.OnClick(media.AdPlatform.KS, "adsteer_feed");
        }

        //信息流广告点击关闭事件回调
        @Override
        public void onDislikeClicked() {
        }

        //下载提示弹窗显示时回调方法
        @Override
        public void onDownloadTipsDialogShow() {
        }

        //下载提示弹窗关闭时回调方法
        @Override
        public void onDownloadTipsDialogDismiss() {
        }
    }
}
