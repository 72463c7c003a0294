/*
 * Turns reward-video playback events into AdResult calls labelled "adsteer_reward": start gives
 * onShow, a play error onFaile, a skip to the end OnSkip, and closing the page onEnd. The
 * reward-verify callbacks do nothing, so onEnd is the only sign that playback is over.
 */
package com.dortetec.module_ks.intfImp;

import media.AdResult;

import com.kwad.sdk.api.KsRewardVideoAd;

public class RewardVideoAdImp implements KsRewardVideoAd.RewardAdInteractionListener {
    public AdResult result;

    public RewardVideoAdImp(AdResult result) {
        this.result = result;
    }

    //视频播放开始回调
    @Override
    public void onVideoPlayStart() {
        result.onShow(media.AdPlatform.KS, "adsteer_reward");
    }

    //视频播放结束回调
    @Override
    public void onVideoPlayEnd() {

    }

    //视频播放出错回调
    @Override
    public void onVideoPlayError(int what, int extra) {
        // No reload happens here, because ADHelper's retry counter applies only to load failures.
        result.onFaile(media.AdPlatform.KS, "adsteer_reward");
    }

    //视频跳过到结尾回调
    @Override
    public void onVideoSkipToEnd(long duration) {
        result.OnSkip(media.AdPlatform.KS, "adsteer_reward");
    }

    //视频播放页关闭回调
    @Override
    public void onPageDismiss() {
        //如果未给奖励，仍旧算观看结束
        result.onEnd(media.AdPlatform.KS, "adsteer_reward");
    }

    //对视频组件点击回调
    @Override
    public void onAdClicked() {

    }
    //激励视频奖励触发时回调
    @Override
    public void onRewardVerify() {

    }
    //激励视频分步奖励触发时回调
    @Override
    public void onRewardStepVerify(int taskType, int currentTaskStatus) {

    }
    //视频额外奖励触发时回调
    @Override
    public void onExtraRewardVerify(int extraRewardType) {

    }


}
