/*
 * Drives one session in the order a game would: init, toast, reward video, interaction ad, splash
 * ad. It idles the main looper after each step so that posted work has run before the next step,
 * or before a last ad's listener is used. Nothing is asserted and the message list is never
 * cleared, so the run fails only if a call throws, and the printout is the whole session in order.
 */
package com.talvazo.wzzq.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays Unity's part: a game script calls CSJClass as it would through AndroidJavaClass, and every
 * message that Unity receives is printed. Run it with: mvn -B test -Dtest=UnityGameExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {

    @Test
    public void run() {
        // Set before init, as CSJClassTest does for every test.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();

        CSJClass.initAdManager("CSJSDK_GameObject", "OnLog");
        CSJClass.ShowToast("Welcome", false);
        idle();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

        HashMap<String, String> reward = new HashMap<>();
        reward.put("codeId", "945000001");
        reward.put("sizeX", "1080");
        reward.put("sizeY", "1920");
        reward.put("orientation", "1");
        reward.put("userID", "player-1");
        reward.put("rewardName", "gold");
        reward.put("rewardAmount", "100");
        // The reward name and amount go into the slot and come back in the reward message.
        CSJClass.loadRewardVideoAd("OnRewardVideoAd", reward);
        CSJClass.showRewardVideoAd();
        idle();

        HashMap<String, String> interaction = new HashMap<>();
        interaction.put("codeId", "945000002");
        interaction.put("sizeX", "600");
        interaction.put("sizeY", "900");
        interaction.put("orientation", "1");
        CSJClass.loadInteractionAd("OnInteractionAd", interaction);
        idle();
        // The interaction ad shows once loaded; the user closes it.
        TTAdNative.lastInteractionAd.interactionListener.onAdDismiss();

        HashMap<String, String> splash = new HashMap<>();
        splash.put("codeId", "887000003");
        splash.put("sizeX", "1080");
        splash.put("sizeY", "1920");
        splash.put("orientation", "1");
        // A timeOut above 0 lets the stub deliver the ad instead of timing out.
        CSJClass.loadSplashAd("OnSplashAd", splash, 3000);
        idle();
        // The splash ad appears on the screen and runs its time out.
        TTAdNative.lastSplashAd.interactionListener.onAdShow(TTAdNative.lastSplashAd.getSplashView(), 2);
        TTAdNative.lastSplashAd.interactionListener.onAdTimeOver();

        for (String[] message : UnityPlayer.messages) {
            System.out.println("Unity <- " + message[0] + "." + message[1] + " " + message[2]);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
