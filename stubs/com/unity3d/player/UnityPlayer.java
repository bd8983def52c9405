// Stand-in for Unity's player (the host program), which no registry serves. A real Unity build
// supplies this class; here it only holds the current activity and keeps each message sent to Unity.
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {

    public static Activity currentActivity;

    /** Each message, in order, as {gameObject, method, message}. */
    public static final List<String[]> messages = new ArrayList<>();

    /**
     * Records only; Unity calls that method on that game object.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        messages.add(new String[] {gameObject, method, message});
    }
}
