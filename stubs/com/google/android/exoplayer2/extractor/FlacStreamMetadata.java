package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer (a player engine, not rebuilt; the served one lacks the renamed members
 * that app.content calls): a FLAC stream's sample rate and length.
 */
public final class FlacStreamMetadata {
    public final int sampleRate;
    public final long totalSamples;

    public FlacStreamMetadata(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }

    /**
     * The sample at timeUs, kept within the stream.
     */
    public long getSampleNumber(long timeUs) {
        long sample = timeUs * sampleRate / 1_000_000L;
        return Math.max(0, Math.min(sample, totalSamples - 1));
    }
}
