/*
 * Keeps one helper for the whole process that reads ad ids from a JSON config and starts splash,
 * feed, interstitial and reward-video loads through the SDK's load manager. Splash and reward
 * loads retry through static counters of three tries. Every caller shares these counters, which
 * are reset on success or after the last failure. Feed and interstitial loads are tried once and
 * handed to the listener classes. The config must reach getInstance on its first call, because the
 * id getters read the static configBean.
 */
package com.dortetec.module_ks.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import media.AdContainer;
import media.AdResult;

import com.calronix.achilles.dataBean.Config.DataBean.ConfigBean;
import com.dortetec.module_ks.intfImp.FeedAdImp;
import com.dortetec.module_ks.intfImp.InterstitialAdImp;
import com.dortetec.module_ks.intfImp.RewardVideoAdImp;
import com.dortetec.module_ks.intfImp.SplashAdImp;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.SplashAdExtraData;

import java.util.List;

import util.JsonUtils;
import util.StringUtils;

public class ADHelper {
    /**
     * Created on the first getInstance call, at the same moment configBean is parsed.
     */
    public static ADHelper adHelper;
    private static ConfigBean configBean;

    private static boolean isOpenWeb;
    /**
     * Splash loads left for the current request. It drops before each load and returns to 3 once
     * an ad loads or after the final failure.
     */
    private static int splashAdRetryCount = 3;
    private static int feedAdRetryCount = 3;
    //视频失败重试次数
    private static int rewardRetryCount = 3;

    /**
     * Only the first call parses config. Later arguments, null included, are ignored. A null or
     * unparsable config leaves configBean null, so the built-in ids are used.
     */
    public static ADHelper getInstance(String config) {
        if (adHelper == null) {
            adHelper = new ADHelper();
            Log.e("TAG2", String.valueOf(config));
            configBean = JsonUtils.fromJson(config, ConfigBean.class);
        }
        Log.e("TAG1", String.valueOf(configBean));
        return adHelper;
    }

    public boolean isInit() {
        // Reads the SDK's static init flag and starts no initialisation.
        return KsAdSDK.sHasInit.get();
    }

    //    开屏广告
    public void loadSplashAd(ViewGroup adContainer, AdResult result) {
        // Zero here means three loads were already made. For example, a null ad from the third
        // load calls back into this method, which resets the count to 3 and reports onFaile
        // without a fourth request.
        if (ADHelper.splashAdRetryCount == 0) {
            ADHelper.splashAdRetryCount = 3;
            result.onFaile(media.AdPlatform.KS, "splash");
            return;
        }
        // The first call goes from 3 to 2, so an error chain loads at 2, 1 and 0 and then stops in
        // onError with OnDataNul.
        ADHelper.splashAdRetryCount = ADHelper.splashAdRetryCount - 1;
        //获取广告加载管理类
        KsLoadManager mLoadManager = KsAdSDK.getLoadManager();
        //开屏广告额外配置
        SplashAdExtraData splashAdExtraData = new SplashAdExtraData();
        // Passing false to each disable flag leaves slide, rotate and shake interactions on.
        splashAdExtraData.setDisableSlideStatus(false);
        splashAdExtraData.setDisableRotateStatus(false);
        splashAdExtraData.setDisableShakeStatus(false);
        //开屏的参数
        KsScene scene = new KsScene.Builder(getSplashId())
                .setSplashExtraData(splashAdExtraData)
                .build();

        // The anonymous listener captures adContainer and result, so every retry reuses the
        // caller's container and callback.
        mLoadManager.loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("TAG", media.AdPlatform.KS + "Splash" + msg);
                // After the third failed load the counter is reset and OnDataNul is reported, so
                // the next request starts with three loads.
                if (ADHelper.splashAdRetryCount == 0) {
                    ADHelper.splashAdRetryCount = 3;
                    result.OnDataNul(media.AdPlatform.KS, "splash");
                } else {
                    loadSplashAd(adContainer, result);
                }
            }

            @Override
            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
                if (splashScreenAd == null) {
                    loadSplashAd(adContainer, result);
                    return;
                }
                // Resetting before the show means a later show error in SplashAdImp starts a new
                // chain of three loads.
                ADHelper.splashAdRetryCount = 3;
                ADHelper.this.showSplashAd(adContainer, splashScreenAd, result);
            }
        });
    }

    //展示信息流
    public void loadFeedAd(AdContainer alphaView, AdResult result) {
        // Asks for a single ad, the only item FeedAdImp uses, and makes one attempt with no retry.
        KsScene scene = new KsScene.Builder(getFeedId())
                .adNum(1)
                .build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new FeedAdImp(alphaView, result));
    }

    //展示插屏
    public void loadInterstitialAd(Activity activity, AdResult result) {
        KsScene scene = new KsScene.Builder(getInterId())
                .screenOrientation(0)
                .build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new InterstitialAdImp(activity, result));
    }

    //  显示激励
    public void loadRewardAd(Activity activity, AdResult result) {
        // Works like the splash counter, except that both ways of running out report onFaile.
        if (ADHelper.rewardRetryCount == 0) {
            ADHelper.rewardRetryCount = 3;
            result.onFaile(media.AdPlatform.KS, "adsteer_reward");
            return;
        } else {
            // From 3 the loads run at 2, 1 and 0. A fourth failure then reaches the zero branch in
            // onError.
            ADHelper.rewardRetryCount = ADHelper.rewardRetryCount - 1;
        }
        //设置激励视频广告的播放方向
        KsScene scene = new KsScene.Builder(getReward())
                .screenOrientation(0)
                .build();

        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("TAG", media.AdPlatform.KS + "reward" + msg);
                // As for splash, the counter is reset here, so the next request starts with three
                // loads.
                if (ADHelper.rewardRetryCount == 0) {
                    ADHelper.rewardRetryCount = 3;
                    result.onFaile(media.AdPlatform.KS, "adsteer_reward");
                } else {
                    loadRewardAd(activity, result);
                }
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> rewardVideoAdList) {

            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> rewardVideoAdList) {
                // An empty list triggers another load and uses up one count, as a null splash does.
                if (rewardVideoAdList.size() > 0) {
                    // Resetting on a load that has ads gives the next request three tries. A play
                    // error after this is reported by RewardVideoAdImp, not retried.
                    ADHelper.rewardRetryCount = 3;
                    //广告的激励状态回调
                    rewardVideoAdList.get(0).setRewardAdInteractionListener(new RewardVideoAdImp(result));
                    //设置广告音效控制属性
                    KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(true).build();
                    //广告播放
                    rewardVideoAdList.get(0).showRewardVideoAd(activity, videoPlayConfig);
                } else {
                    loadRewardAd(activity, result);
                }
            }
        });
    }

    /**
     * A configured id must be plain digits with no spaces around them, since parseLong gets the
     * untrimmed string and throws NumberFormatException otherwise. A blank or missing id uses the
     * built-in value.
     */
    public long getSplashId() {
        if (configBean != null && configBean.getKs_splash() != null && !StringUtils.isEmpty(configBean.getKs_splash().trim())) {
            return Long.parseLong(configBean.getKs_splash());
        }
        return 11048000017L;
    }

    /**
     * Follows the same parsing rule as getSplashId, with its own built-in fallback.
     */
    public long getInterId() {
        if (configBean != null && configBean.getKs_interstitial() != null && !StringUtils.isEmpty(configBean.getKs_interstitial().trim())) {
            return Long.parseLong(configBean.getKs_interstitial());
        }
        return 11048000018L;
    }

    /**
     * Follows the same parsing rule as getSplashId, with its own built-in fallback.
     */
    public long getFeedId() {
        if (configBean != null && configBean.getKs_feed() != null && !StringUtils.isEmpty(configBean.getKs_feed().trim())) {
            return Long.parseLong(configBean.getKs_feed());
        }
        return 11048000016L;
    }

    public long getReward() {
        // A blank, missing or absent reward id falls back to 11048000014L.
        if (configBean != null) {
            if (configBean.getKs_reward() != null && !StringUtils.isEmpty(configBean.getKs_reward().trim())) {
                return Long.parseLong(configBean.getKs_reward());
            } else {
                return 11048000014L;
            }
        }
        return 11048000014L;
    }

    private void showSplashAd(ViewGroup container, KsSplashScreenAd ad, AdResult result) {
        // With a null container the loaded ad is dropped without any call to result, and the
        // splash counter has already been reset.
        if (container == null) return;
        Context context = container.getContext();
        // SplashAdImp, registered with the view, reports show and end events and reloads into this
        // same container on a show error.
        View splashView = ad.getView(context, new SplashAdImp(container, result));
        // Clearing first leaves the splash view as the container's only child, filling it.
        container.removeAllViews();
        //设定大小
        splashView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        container.addView(splashView);
    }
}
