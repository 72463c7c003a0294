/*
 * Runs ADHelper with KsAdSDK.sHasInit, set by the test, deciding whether the SDK counts as
 * initialised and KsLoadManager.noFill making loads return nothing. Each AdResult callback is
 * recorded as its method name and position, so tests compare exact callback sequences, and load
 * attempts are counted from log lines under tag TAG.
 */
package com.dortetec.module_ks.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.JALRAZO.VRPlayer.MainActivity;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import media.AdContainer;
import media.AdPlatform;
import media.AdResult;

/**
 * The ad module through the KS stand-in: configured ids, splash, feed, interstitial and reward.
 */
@RunWith(RobolectricTestRunner.class)
public class ADHelperTest {
    private final List<String> calls = new ArrayList<>();
    private final AdResult result = new AdResult() {
        public void onShow(AdPlatform p, String pos) { calls.add("onShow " + pos); }
        public void OnClick(AdPlatform p, String pos) { calls.add("OnClick " + pos); }
        public void OnSkip(AdPlatform p, String pos) { calls.add("OnSkip " + pos); }
        public void onFaile(AdPlatform p, String pos) { calls.add("onFaile " + pos); }
        public void onEnd(AdPlatform p, String pos) { calls.add("onEnd " + pos); }
        public void OnDataNul(AdPlatform p, String pos) { calls.add("OnDataNul " + pos); }
    };
    private Activity activity;

    @Before
    public void setUp() {
        // ADHelper keeps one shared instance, so it and the static noFill flag are reset before
        // each test.
        ADHelper.adHelper = null;
        KsLoadManager.noFill = false;
        // Clearing the logs keeps loads counting only this test's attempts.
        ShadowLog.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ADHelper helper(String json, boolean sdkInit) {
        ADHelper.adHelper = null;
        KsAdSDK.sHasInit.set(sdkInit);
        // With adHelper cleared, getInstance builds a new helper from this json, and a later
        // getInstance(null) returns that same object.
        return ADHelper.getInstance(json);
    }

    private static long loads(String kind) {
        // Matching is by case-sensitive substring, so kind must be spelt exactly as in the log
        // messages.
        return ShadowLog.getLogsForTag("TAG").stream().filter(log -> log.msg.contains(kind)).count();
    }

    @Test
    public void configIdsGivenBlankOrMissing() {
        ADHelper given = helper("{\"ks_splash\":\"101\",\"ks_interstitial\":\"102\",\"ks_feed\":\"103\",\"ks_reward\":\"104\"}", true);
        assertEquals(List.of(101L, 102L, 103L, 104L), List.of(given.getSplashId(), given.getInterId(), given.getFeedId(), given.getReward()));
        // Blank or whitespace-only ids and absent keys fall back to one fixed default per slot.
        ADHelper blank = helper("{\"ks_splash\":\" \",\"ks_interstitial\":\"\",\"ks_feed\":\"  \",\"ks_reward\":\"\"}", true);
        assertEquals(List.of(11048000017L, 11048000018L, 11048000016L, 11048000014L),
                List.of(blank.getSplashId(), blank.getInterId(), blank.getFeedId(), blank.getReward()));
        ADHelper missing = helper("{}", true);
        assertEquals(List.of(11048000017L, 11048000018L, 11048000016L, 11048000014L),
                List.of(missing.getSplashId(), missing.getInterId(), missing.getFeedId(), missing.getReward()));
        // Null or unparsable json still yields a helper rather than failing.
        assertSame(helper(null, true), ADHelper.getInstance(null));
        assertSame(helper("not json", true), ADHelper.getInstance(null));
    }

    @Test
    public void splashIsShownInItsContainer() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        helper("{}", true).loadSplashAd(container, result);
        // The splash view becomes the container's one child, and only onShow fires, under position
        // splash.
        assertEquals(1, container.getChildCount());
        assertEquals(List.of("onShow splash"), calls);
    }

    @Test
    public void splashBeforeInitRetriesThreeTimesForEachRequest() {
        ADHelper helper = helper("{}", false);
        FrameLayout container = new FrameLayout(activity);
        helper.loadSplashAd(container, result);
        // Before init, each request makes three load attempts and then reports OnDataNul; the
        // second request repeats all three, so the count goes from 3 to 6 and OnDataNul appears
        // twice.
        assertEquals(3, loads("Splash"));
        helper.loadSplashAd(container, result);
        assertEquals(6, loads("Splash"));
        assertEquals(List.of("OnDataNul splash", "OnDataNul splash"), calls);
    }

    @Test
    public void rewardBeforeInitFailsAfterThreeLoads() {
        helper("{}", false).loadRewardAd(activity, result);
        assertEquals(3, loads("reward"));
        // Reward also stops after three loads, but it reports onFaile under adsteer_reward.
        assertEquals(List.of("onFaile adsteer_reward"), calls);
    }

    @Test
    public void noFillEndsRewardWithFailureAndShowsNoInterstitial() {
        KsLoadManager.noFill = true;
        helper("{}", true).loadRewardAd(activity, result);
        helper("{}", true).loadInterstitialAd(activity, result);
        // With no fill, the reward reports onFaile while the interstitial reports nothing, so one
        // entry is expected.
        assertEquals(List.of("onFaile adsteer_reward"), calls);
    }

    @Test
    public void feedAdIsPinnedInTheWindowAndReportsShowAndClick() {
        AdContainer adContainer = new AdContainer(activity);
        helper("{}", true).loadFeedAd(adContainer, result);
        // The ad container hangs directly off the window's decor view and holds the feed view; a
        // click on that view adds OnClick after onShow.
        assertSame(activity.getWindow().getDecorView(), adContainer.container.getParent());
        assertSame(adContainer.container, adContainer.feedView.getParent());
        adContainer.feedView.performClick();
        assertEquals(List.of("onShow adsteer_feed", "OnClick adsteer_feed"), calls);
    }

    @Test
    public void interstitialIsShownAndReportsItsSkip() {
        helper("{}", true).loadInterstitialAd(activity, result);
        // Cancel callbacks go through the main looper, so it is idled before the check; onShow is
        // expected twice before OnSkip.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onShow interstitial", "onShow interstitial", "OnSkip interstitial"), calls);
    }
}
