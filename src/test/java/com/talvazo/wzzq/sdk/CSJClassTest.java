/*
 * Checks CSJClass under Robolectric against the stub ad SDK. Each test calls CSJClass's static
 * methods as a game script would, plays the user's part through listeners left on TTAdNative's
 * last ads, and compares what reached UnityPlayer as exact "method json" strings, so JSON key
 * order and spacing count. One state number means different events for different ad kinds: 1 is
 * cached for reward video, loaded for interaction and timed out for splash. sent() must run before
 * each assertion, since messages may appear only once the main looper is idled.
 */
package com.talvazo.wzzq.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CSJClassTest {

    /**
     * Resets the shared statics (a fresh activity, interaction type back to 4 after the test that
     * sets 2, an empty message list) and runs init, so each test starts with one log line queued.
     * The last ads are not reset, so a test reads them only after its own load.
     */
    @Before
    public void startGame() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        TTAdNative.interactionType = 4;
        UnityPlayer.messages.clear();
        CSJClass.initAdManager("Game", "OnLog");
    }

    /**
     * The four keys every request carries, as strings; the NumberFormatException cases show that
     * sizeX is required.
     */
    private static HashMap<String, String> params(String codeId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("codeId", codeId);
        params.put("sizeX", "1080");
        params.put("sizeY", "1920");
        params.put("orientation", "1");
        return params;
    }

    /** Runs what CSJClass posted, then returns each message since the last call as "method json". */
    private static List<String> sent() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> sent = new ArrayList<>();
        for (String[] message : UnityPlayer.messages) {
            // Ad callbacks too must reach "Game", the object given to initAdManager, under the
            // method named in the call.
            assertEquals("Game", message[0]);
            sent.add(message[1] + " " + message[2]);
        }
        UnityPlayer.messages.clear();
        return sent;
    }

    private static HashMap<String, String> withoutSizeX(String codeId) {
        HashMap<String, String> params = params(codeId);
        params.remove("sizeX");
        return params;
    }

    @Test
    public void initAdManagerLogsToTheGivenObjectAndMethod() {
        assertEquals(Arrays.asList("OnLog get ttAdManager and ttAdNative success "), sent());
    }

    @Test
    public void showToastIsShortUnlessLong() throws InterruptedException {
        // Called from a separate thread, as Unity's own thread would call it; the toast is checked
        // only after sent() idles the main looper.
        Thread unityMain = new Thread(() -> CSJClass.ShowToast("short", false));
        unityMain.start();
        unityMain.join();
        sent();
        assertEquals("short", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        CSJClass.ShowToast("long", true);
        sent();
        assertEquals("long", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void getAdSlotAppliesRequiredKeysAndOptionalOnesOnlyWhenPresent() {
        HashMap<String, String> params = params("945");
        params.put("userID", "u1");
        // Required keys plus userID: deep link comes back true though the stub builder defaults it
        // to false, so CSJClass sets it; adCount 1 is also the stub default, so it proves nothing.
        AdSlot plain = CSJClass.GetAdSlot(params);
        assertEquals("945", plain.getCodeId());
        assertEquals(1080, plain.getImgAcceptedWidth());
        assertEquals(1920, plain.getImgAcceptedHeight());
        assertEquals(1, plain.getOrientation());
        assertEquals("u1", plain.getUserID());
        assertTrue(plain.isSupportDeepLink());
        assertEquals(1, plain.getAdCount());
        assertNull(plain.getRewardName());
        assertNull(plain.getMediaExtra());

        params.put("supportDeepLink", "0");
        params.put("nativeAdType", "2");
        params.put("adCount", "3");
        params.put("rewardName", "gold");
        params.put("rewardAmount", "50");
        params.put("mediaExtra", "extra");
        AdSlot full = CSJClass.GetAdSlot(params);
        assertFalse(full.isSupportDeepLink());
        assertEquals(2, full.getNativeAdType());
        assertEquals(3, full.getAdCount());
        assertEquals("gold", full.getRewardName());
        assertEquals(50, full.getRewardAmount());
        assertEquals("extra", full.getMediaExtra());

        // GetAdSlot throws by itself here; the load methods below are expected to catch this and
        // log it instead.
        assertThrows(NumberFormatException.class, () -> CSJClass.GetAdSlot(withoutSizeX("945")));
    }

    @Test
    public void rewardVideoLoadsThenShowsOnce() {
        HashMap<String, String> params = params("945");
        params.put("rewardName", "gold");
        params.put("rewardAmount", "100");
        sent();
        // The stub answers at once with onRewardVideoAdLoad then onRewardVideoCached, expected as
        // state 2 then 1 after a log line.
        CSJClass.loadRewardVideoAd("OnReward", params);
        assertEquals(Arrays.asList("OnLog  start loadRewardVideoAd : ",
                "OnReward {\"state\":2}", "OnReward {\"state\":1}"), sent());

        // Two shows give one ad run plus an "is null" log, so the ad plays once; the stub's
        // onAdShow, onVideoComplete, onRewardVerify and onAdClose arrive as states 3, 6, 8 and 5,
        // the reward carrying the slot's 100 and gold.
        CSJClass.showRewardVideoAd();
        CSJClass.showRewardVideoAd();
        assertEquals(Arrays.asList("OnLog 本地 mttRewardVideoAd is null ", "OnLog 开始播放本地视频广告 ",
                "OnReward {\"state\":3}", "OnReward {\"state\":6}",
                "OnReward {\"state\":8,\"rewardVerify\":true,\"rewardAmount\":100,\"rewardName\":\"gold\"}",
                "OnReward {\"state\":5}"), sent());
    }

    @Test
    public void rewardVideoErrorsAndDownloads() {
        sent();
        // Empty codeId: the stub's onError 40001 comes back as state 0 with msg and id, at index 1
        // after a log line.
        CSJClass.loadRewardVideoAd("OnReward", params(""));
        assertEquals("OnReward {\"state\":0,\"msg\":\"codeId is empty\",\"id\":40001}", sent().get(1));

        // Exactly two messages, the second the logged exception, so no state 0 reaches OnReward.
        CSJClass.loadRewardVideoAd("OnReward", withoutSizeX("945"));
        List<String> log = sent();
        assertEquals(2, log.size());
        assertTrue(log.get(1), log.get(1).startsWith("OnLog loadRewardVideoAd Error : java.lang.NumberFormatException"));

        CSJClass.loadRewardVideoAd("OnReward", params("945"));
        sent();
        // Plays a download on the listener CSJClass set on the ad: 10 bytes in total, 5 so far,
        // sent as state 11.
        TTAdNative.lastRewardVideoAd.downloadListener.onDownloadActive(10, 5, "a.apk", "A");
        assertEquals(Arrays.asList("OnReward {\"state\":11,\"totalBytes\":10,\"currBytes\":5,"
                + "\"fileName\":\"a.apk\",\"appName\":\"A\"}"), sent());
    }

    @Test
    public void interactionAdLoadsShowsDismissesAndDownloads() {
        sent();
        // Loading also shows the ad: state 1 carries type 4 from TTAdNative.interactionType, and
        // the stub's show calls onAdShow, which arrives as state 3.
        CSJClass.loadInteractionAd("OnInteraction", params("946"));
        assertEquals(Arrays.asList("OnLog onInteractionAdLoad : ", "OnInteraction {\"state\":1,\"type\":4}",
                "OnInteraction {\"state\":3}"), sent());

        TTInteractionAd ad = TTAdNative.lastInteractionAd;
        // Dismiss is state 4; a finished download is state 9, which has no currBytes.
        ad.interactionListener.onAdDismiss();
        ad.downloadListener.onDownloadFinished(10, "a.apk", "A");
        assertEquals(Arrays.asList("OnInteraction {\"state\":4}",
                "OnInteraction {\"state\":9,\"totalBytes\":10,\"fileName\":\"a.apk\",\"appName\":\"A\"}"),
                sent());
    }

    @Test
    public void interactionAdOfAnotherTypeAndErrors() {
        // With type 2, unlike 4, no download listener is set.
        TTAdNative.interactionType = 2;
        CSJClass.loadInteractionAd("OnInteraction", params("946"));
        sent();
        assertNull(TTAdNative.lastInteractionAd.downloadListener);

        CSJClass.loadInteractionAd("OnInteraction", params(null));
        assertEquals(Arrays.asList("OnLog Error : codeId is empty",
                "OnInteraction {\"state\":0,\"msg\":\"codeId is empty\",\"id\":40001}"), sent());

        // One message only, the logged exception: there is no start log as for reward video, and
        // no state 0.
        CSJClass.loadInteractionAd("OnInteraction", withoutSizeX("946"));
        List<String> log = sent();
        assertEquals(1, log.size());
        assertTrue(log.get(0), log.get(0).startsWith("OnLog Error : java.lang.NumberFormatException"));
    }

    @Test
    public void splashAdLoadsShowsAndSkips() {
        sent();
        // With time left, only state 2 arrives, and the splash view is attached to a window.
        CSJClass.loadSplashAd("OnSplash", params("887"), 3000);
        assertEquals(Arrays.asList("OnSplash {\"state\":2}"), sent());

        TTSplashAd ad = TTAdNative.lastSplashAd;
        assertTrue(ad.getSplashView().isAttachedToWindow());
        // A show with type 2 becomes state 4 with id 2, a skip becomes state 5, and the skip
        // detaches the view.
        ad.interactionListener.onAdShow(ad.getSplashView(), 2);
        ad.interactionListener.onAdSkip();
        assertEquals(Arrays.asList("OnSplash {\"state\":4,\"id\":2}", "OnSplash {\"state\":5}"), sent());
        assertNull(ad.getSplashView().getParent());
    }

    @Test
    public void splashAdTimesOutOrFails() {
        sent();
        // A timeOut of 0 makes the stub time out at once, sent as state 1.
        CSJClass.loadSplashAd("OnSplash", params("887"), 0);
        assertEquals(Arrays.asList("OnSplash {\"state\":1}"), sent());

        // Unlike the interaction ad, no log line precedes state 0.
        CSJClass.loadSplashAd("OnSplash", params(""), 3000);
        assertEquals(Arrays.asList("OnSplash {\"state\":0,\"msg\":\"codeId is empty\",\"id\":40001}"), sent());
    }
}
