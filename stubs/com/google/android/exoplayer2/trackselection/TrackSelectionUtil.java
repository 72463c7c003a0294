package com.google.android.exoplayer2.trackselection;

/**
 * Stand-in for ExoPlayer (a player engine, not rebuilt; the served one lacks the renamed members
 * that app.content calls): track selection helpers.
 */
public final class TrackSelectionUtil {

    public interface AdaptiveTrackSelectionFactory {
        ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition);
    }
}
