/*
 * Receives events for a splash ad already placed in adContainer and reports them to the AdResult
 * under the label "splash". A natural end goes through onSkippedAd, so both ways out call onEnd. A
 * show error loads again into the same container.
 */
package com.dortetec.module_ks.intfImp;

import android.view.ViewGroup;

import media.AdResult;

import com.dortetec.module_ks.utils.ADHelper;
import com.kwad.sdk.api.KsSplashScreenAd;

public class SplashAdImp implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public AdResult result;
    public ViewGroup adContainer;

    public SplashAdImp(ViewGroup adContainer, AdResult result) {
        this.result = result;
        this.adContainer=adContainer;
    }

    //开屏展示出错，重新加载
    @Override
    public void onAdShowError(int code, String msg) {
        // The null config is harmless because getInstance ignores its argument once the singleton
        // exists. The retry counter was reset to 3 when this ad loaded.
        ADHelper.getInstance(null).loadSplashAd(adContainer,result);
    }

    //开屏展示
    @Override
    public void onAdShowStart() {
        result.onShow(media.AdPlatform.KS, "splash");
    }

    //开屏展示结束回调
    @Override
    public void onAdShowEnd() {
        onSkippedAd();
    }

    //开屏点击
    @Override
    public void onAdClicked() {

    }

    //  开屏跳过，当用户点击跳过时回调
    @Override
    public void onSkippedAd() {
        result.onEnd(media.AdPlatform.KS, "splash");
    }

    //添加显示下载弹窗时的回调方法
    @Override
    public void onDownloadTipsDialogShow() {

    }

    //下载提示弹窗关闭时的回调方法
    @Override
    public void onDownloadTipsDialogDismiss() {

    }

    //下载提示弹窗被取消时的回调方法
    @Override
    public void onDownloadTipsDialogCancel() {

    }
}
