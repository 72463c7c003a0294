package com.google.android.exoplayer2.offline;

/**
 * Stand-in for ExoPlayer (a player engine, not rebuilt; the served one lacks the renamed members
 * that app.content calls): keeps how far a download has got.
 */
public final class ProgressiveDownloader {
    /**
     * -1 while the content length is unknown.
     */
    public float percentDownloaded = -1;

    public static void a(ProgressiveDownloader downloader, long contentLength, long bytesCached, long newBytesCached) {
        downloader.percentDownloaded = contentLength <= 0 ? -1 : bytesCached * 100f / contentLength;
    }
}
