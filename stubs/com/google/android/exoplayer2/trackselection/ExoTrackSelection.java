package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for ExoPlayer (a player engine, not rebuilt; the served one lacks the renamed members
 * that app.content calls): a selection among the tracks of a group.
 */
public interface ExoTrackSelection {

    int getSelectedTrack();

    final class Definition {
        public final int[] tracks;

        public Definition(int... tracks) {
            this.tracks = tracks;
        }
    }
}
