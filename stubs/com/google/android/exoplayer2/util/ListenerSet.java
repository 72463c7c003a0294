package com.google.android.exoplayer2.util;

/**
 * Stand-in for ExoPlayer (a player engine, not rebuilt; the served one lacks the renamed members
 * that app.content calls): an event handed to each listener.
 */
public final class ListenerSet {

    public interface Event<T> {
        void invoke(T listener);
    }
}
