/*
 * Checks under Robolectric that ClickDispatcher, NovelItemClick, ComicItemClick and HomeItemClick
 * each pass a player callback on to the object they wrap: an analytics event time, a display
 * change, an extractors factory, a time conversion, an adaptive track selection and download
 * progress. Each case builds the wrapped object, makes one call through the click class, then
 * asserts on what that object received or returned.
 */
package app.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.Display;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The player roles of the click classes hand their wrapped object on to the player.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerRolesTest {

    @Test
    public void clickClassesServeTheirPlayerRoles() {
        AnalyticsListener.EventTime eventTime = new AnalyticsListener.EventTime(42);
        List<AnalyticsListener.EventTime> events = new ArrayList<>();
        AnalyticsListener listener = new AnalyticsListener() {
            @Override
            public void onEvent(EventTime time) {
                events.add(time);
            }
        };
        new ClickDispatcher(eventTime, 1).invoke(listener);
        new NovelItemClick(eventTime).invoke(listener);
        // Each wrapper must deliver the very EventTime it wraps, one event per call, in call
        // order.
        assertEquals(List.of(eventTime, eventTime), events);

        VideoFrameReleaseHelper helper = new VideoFrameReleaseHelper();
        Display display = ShadowDisplay.getDefaultDisplay();
        new ComicItemClick(helper).onDefaultDisplayChanged(display);
        assertSame(display, helper.defaultDisplay);

        ExtractorsFactory factory = new ExtractorsFactory() { };
        assertSame(factory, new HomeItemClick(factory).createProgressiveMediaExtractor(new PlayerId()).extractorsFactory);
        // 441 matches 10,000 microseconds at 44,100 per second: 10,000 × 44,100 / 1,000,000.
        assertEquals(441, new HomeItemClick(new FlacStreamMetadata(44100, 1000)).timeUsToTargetTime(10_000));

        ExoTrackSelection selection = new NovelItemClick(new RandomTrackSelection.Factory(new Random(1)))
                .createAdaptiveTrackSelection(new ExoTrackSelection.Definition(7));
        // The selected track is expected to be the 7 given to Definition, whatever the seeded
        // Random would choose.
        assertEquals(7, selection.getSelectedTrack());
        ProgressiveDownloader downloader = new ProgressiveDownloader();
        new NovelItemClick(downloader).onProgress(400, 100, 10);
        // 25 is 100 out of 400 as a percentage; the third argument, 10, is not what the downloader
        // is expected to report.
        assertEquals(25f, downloader.percentDownloaded, 0f);
    }
}
