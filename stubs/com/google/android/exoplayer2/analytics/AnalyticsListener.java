package com.google.android.exoplayer2.analytics;

/**
 * Stand-in for ExoPlayer (a player engine, not rebuilt; the served one lacks the renamed members
 * that app.content calls): a listener for playback events.
 */
public interface AnalyticsListener {

    default void onEvent(EventTime eventTime) {
    }

    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }
}
