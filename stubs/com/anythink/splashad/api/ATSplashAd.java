// Stand-in for the ad SDK's splash ad (see core/api/Core.kt). Java, since the ad layer reads
// isAdReady both as a call and as a property.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    /** How long a load takes; one that outlasts a timeout above 0 is reported timed out, then late. */
    public static long loadMillis = 0;

    private final String placementId;
    private final int timeoutMillis;
    private ATSplashAdListener listener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int timeoutMillis) {
        this.placementId = placementId;
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void loadAd() {
        Handler main = new Handler(Looper.getMainLooper());
        boolean late = timeoutMillis > 0 && loadMillis > timeoutMillis;
        if (late) main.postDelayed(() -> listener.onAdLoadTimeout(), timeoutMillis);
        main.postDelayed(() -> {
            if (placementId.isEmpty()) {
                listener.onNoAdError(new AdError("4001", "placement id is empty"));
            } else {
                ready = true;
                listener.onAdLoaded(late);
            }
        }, loadMillis);
    }

    /** Shows a loaded ad, which is then dismissed at once; the ad is used up. */
    public void show(Activity activity, ViewGroup container) {
        // The activity and container are ignored and nothing is drawn; the SDK shows the splash in
        // that container until it is dismissed.
        if (!ready) return;
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId, 1.0, 0.001);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShow(info);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }
}
