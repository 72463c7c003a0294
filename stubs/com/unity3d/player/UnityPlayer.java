package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity engine's player (the host program is not rebuilt): the activity Unity
 * runs in, and the messages the plug-ins send to Unity objects, kept for the host's side to read.
 */
public class UnityPlayer {
    public static Activity currentActivity;

    /**
     * Each message sent, as "gameObject.method(message)".
     */
    public static final List<String> sentMessages = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        sentMessages.add(gameObject + "." + method + "(" + message + ")");
    }
}
