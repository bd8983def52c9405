// Stand-in for the ad SDK's loader (an ad service that no registry serves). It answers each load at
// once from the request: a slot without a codeId fails; any other gets a stand-in ad, kept as the
// last one of its kind so that the user's and the download's part can be played on it.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdNative {

    /** The code that onError carries when a slot has no codeId. */
    public static final int ERROR_NO_CODE_ID = 40001;
    /** The interaction type that served interaction ads report; 4 is a download ad. */
    public static int interactionType = 4;

    public static TTRewardVideoAd lastRewardVideoAd;
    public static TTInteractionAd lastInteractionAd;
    public static TTSplashAd lastSplashAd;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /** Answers onError and returns true when the slot has no codeId. */
    private static boolean rejects(AdSlot slot, ErrorListener listener) {
        if (slot.getCodeId() != null && !slot.getCodeId().isEmpty()) {
            return false;
        }
        listener.onError(ERROR_NO_CODE_ID, "codeId is empty");
        return true;
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (rejects(slot, listener)) {
            return;
        }
        lastRewardVideoAd = new TTRewardVideoAd(slot);
        listener.onRewardVideoAdLoad(lastRewardVideoAd);
        listener.onRewardVideoCached();
    }

    public void loadInteractionAd(AdSlot slot, InteractionAdListener listener) {
        if (rejects(slot, listener)) {
            return;
        }
        lastInteractionAd = new TTInteractionAd(interactionType);
        listener.onInteractionAdLoad(lastInteractionAd);
    }

    /** Answers at once, so a timeOut of 0 or less has run out before the ad comes. */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeOut) {
        if (rejects(slot, listener)) {
            return;
        }
        if (timeOut <= 0) {
            listener.onTimeout();
            return;
        }
        lastSplashAd = new TTSplashAd(context);
        listener.onSplashAdLoad(lastSplashAd);
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
    }

    public interface InteractionAdListener extends ErrorListener {
        void onInteractionAdLoad(TTInteractionAd ad);
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();
        void onSplashAdLoad(TTSplashAd ad);
    }
}
