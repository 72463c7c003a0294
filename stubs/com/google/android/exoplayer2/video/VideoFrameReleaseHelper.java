package com.google.android.exoplayer2.video;

import android.view.Display;

/**
 * Stand-in for ExoPlayer (a player engine, not rebuilt; the served one lacks the renamed members
 * that app.content calls): keeps the default display that frames are
 * released for.
 */
public final class VideoFrameReleaseHelper {
    public Display defaultDisplay;

    public static void a(VideoFrameReleaseHelper helper, Display display) {
        helper.defaultDisplay = display;
    }

    public interface DisplayHelper {

        interface Listener {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
