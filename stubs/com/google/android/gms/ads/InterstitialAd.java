// Stand-in for Google Mobile Ads' InterstitialAd: no ad network is reached, so a requested ad
// is ready at once; a shown ad is used up and then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public class InterstitialAd {

    private final Handler handler;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /**
     * The request is ignored and no ad unit ID is needed, unlike the real class, which throws
     * IllegalStateException if none was set. onAdLoaded is never called.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * onAdClosed is posted even when nothing was loaded, whereas the real class then shows nothing
     * and sends no callback.
     */
    public void show() {
        loaded = false;
        // Posted: the caller sets its listener just after show().
        handler.post(new Runnable() {
            public void run() {
                listener.onAdClosed();
            }
        });
    }
}
