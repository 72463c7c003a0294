package com.google.android.exoplayer2.analytics;

/**
 * Stand-in for ExoPlayer (a player engine, not rebuilt; the served one lacks the renamed members
 * that app.content calls): hands an event to a listener.
 */
public class DefaultAnalyticsCollector {

    public static void p0(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
        listener.onEvent(eventTime);
    }

    public static void z(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
        listener.onEvent(eventTime);
    }
}
