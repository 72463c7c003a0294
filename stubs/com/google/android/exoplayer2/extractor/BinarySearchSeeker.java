package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer (a player engine, not rebuilt; the served one lacks the renamed members
 * that app.content calls): seeks by binary search.
 */
public final class BinarySearchSeeker {

    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
