// Stand-in for the ad SDK's interaction ad (an ad service that no registry serves). Showing it
// reports the show through its listener at once; clicks, dismissals and download events come from
// the user, so the listeners set on it stay reachable for whoever plays that part.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTInteractionAd {

    private final int interactionType;
    public AdInteractionListener interactionListener;
    public TTAppDownloadListener downloadListener;

    TTInteractionAd(int interactionType) {
        this.interactionType = interactionType;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void showInteractionAd(Activity activity) {
        interactionListener.onAdShow();
    }

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onAdDismiss();
    }
}
