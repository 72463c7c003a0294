package com.google.android.exoplayer2.analytics;

/**
 * Stand-in for ExoPlayer (a player engine, not rebuilt; the served one lacks the renamed members
 * that app.content calls): identifies a player.
 */
public final class PlayerId {
}
