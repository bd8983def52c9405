// Stand-in for the ad SDK's splash ad (an ad service that no registry serves). Its view is a plain
// empty one that draws nothing. Shows, clicks, skips and time over come from the screen and the
// user, so the listener set on it stays reachable for whoever plays that part.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {

    private final View splashView;
    public AdInteractionListener interactionListener;

    TTSplashAd(Context context) {
        this.splashView = new View(context);
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onAdSkip();
        void onAdTimeOver();
    }
}
