// Stands in for Google's mobile ads SDK: a banner view that shows a solid placeholder of its ad size once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.internal.StandIn;

public class AdView extends FrameLayout {
    private static final int PLACEHOLDER_COLOUR = Color.rgb(0x15, 0x65, 0xC0);

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;
    private boolean destroyed;
    /** The request of the ad shown, null until one loads. */
    private AdRequest loadedRequest;
    private boolean impressionReported;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    /** True when the ad shown was requested with the "collapsible" extra of the AdMob adapter. */
    public boolean isCollapsible() {
        Bundle extras = loadedRequest == null ? null : loadedRequest.getNetworkExtrasBundle(AdMobAdapter.class);
        return extras != null && extras.getString("collapsible") != null;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        StandIn.post(() -> {
            if (destroyed) {
                return;
            }
            loading = false;
            LoadAdError error = StandIn.loadError(adUnitId);
            if (error != null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
                return;
            }
            loadedRequest = request;
            impressionReported = false;
            removeAllViews();
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(PLACEHOLDER_COLOUR);
            float density = getResources().getDisplayMetrics().density;
            addView(placeholder, new LayoutParams(Math.round(adSize.getWidth() * density),
                    Math.round(adSize.getHeight() * density), Gravity.CENTER));
            if (adListener != null) {
                adListener.onAdLoaded();
            }
            reportImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpression();
    }

    /** One impression per loaded ad, once it is on screen. */
    private void reportImpression() {
        if (loadedRequest != null && !impressionReported && isAttachedToWindow() && adListener != null) {
            impressionReported = true;
            adListener.onAdImpression();
        }
    }

    /** The stand-in has no refresh or video to pause. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        loading = false;
        loadedRequest = null;
        removeAllViews();
    }
}
