package com.google.android.exoplayer2.upstream.cache;

/**
 * Stand-in for ExoPlayer (a player engine, not rebuilt; the served one lacks the renamed members
 * that app.content calls): writes a stream to the cache.
 */
public final class CacheWriter {

    public interface ProgressListener {
        void onProgress(long requestLength, long bytesCached, long newBytesCached);
    }
}
