// Stand-in for the Audience Network ad service, which no registry serves: fetches nothing, and
// reports a finished load to its listener later on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private final Runnable loaded = new Runnable() {
        @Override
        public void run() {
            listener.onAdLoaded(InterstitialAd.this);
        }
    };

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub posts onAdLoaded without fetching anything and never reports onError, unlike the
     * SDK, which requests an ad over the network.
     */
    public void loadAd() {
        handler.post(loaded);
    }

    /**
     * Here show only calls onInterstitialDisplayed, whereas the SDK opens a full-screen ad
     * activity.
     */
    public void show() {
        listener.onInterstitialDisplayed(this);
    }

    public void destroy() {
        handler.removeCallbacks(loaded);
    }
}
