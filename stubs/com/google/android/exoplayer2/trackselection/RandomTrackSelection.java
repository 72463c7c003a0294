package com.google.android.exoplayer2.trackselection;

import java.util.Random;

/**
 * Stand-in for ExoPlayer (a player engine, not rebuilt; the served one lacks the renamed members
 * that app.content calls): selects one of the defined tracks at random.
 */
public final class RandomTrackSelection implements ExoTrackSelection {
    private final int selectedTrack;

    private RandomTrackSelection(int[] tracks, Random random) {
        this.selectedTrack = tracks[random.nextInt(tracks.length)];
    }

    @Override
    public int getSelectedTrack() {
        return selectedTrack;
    }

    public static final class Factory {
        private final Random random;

        public Factory(Random random) {
            this.random = random;
        }

        public static ExoTrackSelection a(Factory factory, ExoTrackSelection.Definition definition) {
            return new RandomTrackSelection(definition.tracks, factory.random);
        }
    }
}
