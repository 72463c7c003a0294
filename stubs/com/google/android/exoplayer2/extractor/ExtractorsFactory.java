package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer (a player engine, not rebuilt; the served one lacks the renamed members
 * that app.content calls): makes extractors.
 */
public interface ExtractorsFactory {
}
