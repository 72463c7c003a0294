/*
 * Drives the ad helper the way its caller does: it stores privacy consent, reruns the
 * application's start-up, then loads a splash, a feed ad, an interstitial and a reward video and
 * prints every AdResult callback that arrives. The clicks, cancels and dismissals between the
 * loads stand in for a user acting on each ad.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.JALRAZO.VRPlayer.MainActivity;
import com.dortetec.module_ks.utils.ADHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import common.PrivacyChecker;
import media.AdContainer;
import media.AdPlatform;
import media.AdResult;

/**
 * The ad module's caller: after consent, loads a splash, a feed ad, an interstitial and a reward
 * video and prints each AdResult call.
 * Run: mvn -B -q test -Dtest=AdsExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdsExample {

    @Test
    public void run() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the consent is stored before onCreate runs again on the
        // next line.
        app.getSharedPreferences(PrivacyChecker.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(PrivacyChecker.KEY_AGREED, true).commit();
        // Robolectric already created the application before the test, so this second onCreate is
        // the first one that runs with consent stored.
        RuntimeEnvironment.getApplication().onCreate();

        AdResult print = new AdResult() {
            public void onShow(AdPlatform p, String pos) { System.out.println("onShow " + p + " " + pos); }
            public void OnClick(AdPlatform p, String pos) { System.out.println("OnClick " + p + " " + pos); }
            public void OnSkip(AdPlatform p, String pos) { System.out.println("OnSkip " + p + " " + pos); }
            public void onFaile(AdPlatform p, String pos) { System.out.println("onFaile " + p + " " + pos); }
            public void onEnd(AdPlatform p, String pos) { System.out.println("onEnd " + p + " " + pos); }
            public void OnDataNul(AdPlatform p, String pos) { System.out.println("OnDataNul " + p + " " + pos); }
        };
        // The configuration maps ad keys to ids as JSON; ks_feed is deliberately given an empty
        // id.
        ADHelper ads = ADHelper.getInstance("{\"ks_splash\":\"11048000017\",\"ks_feed\":\"\"}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        FrameLayout splash = new FrameLayout(activity);
        // The container is made the activity's content before the splash loads, so views placed in
        // it can be attached to a window.
        activity.setContentView(splash);
        ads.loadSplashAd(splash, print);
        AdContainer feed = new AdContainer(activity);
        ads.loadFeedAd(feed, print);
        feed.feedView.performClick();
        ads.loadInterstitialAd(activity, print);
        // cancel also dismisses the dialog, so the dialog's cancel and dismiss listeners both run;
        // the dismiss call below runs only the dismiss listener.
        ShadowDialog.getLatestDialog().cancel();
        ads.loadRewardAd(activity, print);
        ShadowDialog.getLatestDialog().dismiss();
        // Runs whatever is still queued on the main looper, so callbacks that were posted rather
        // than called directly also print before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
