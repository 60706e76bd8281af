// Stands in for Google's mobile ads SDK: what the full-screen ads share (the placeholder screen and its events).
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    private final String adUnitId;
    private final String label;
    private final int colour;
    private FullScreenContentCallback callback;
    private boolean immersive;
    private boolean shown;

    protected FullScreenAd(String adUnitId, String label, int colour) {
        this.adUnitId = adUnitId;
        this.label = label;
        this.colour = colour;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setImmersiveMode(boolean immersive) {
        this.immersive = immersive;
    }

    /**
     * Shows the placeholder screen once; closing it gives the reward (when there is a listener)
     * and then reports the dismissal. An ad is single-use: a second show fails.
     */
    protected void present(Activity activity, OnUserEarnedRewardListener rewardListener) {
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1,
                        "The ad has already been shown; an ad can be shown only once.", StandIn.DOMAIN));
            }
            return;
        }
        shown = true;
        Dialog dialog = StandIn.screen(activity, colour, label + "\n" + adUnitId);
        dialog.setOnDismissListener(d -> {
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(reward());
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (immersive) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }

    /** The reward: "coins", from 1 to 10 of them by the ad unit's number. */
    private RewardItem reward() {
        int amount = (int) (StandIn.slot(adUnitId) % 10) + 1;
        return new RewardItem() {
            @Override
            public String getType() {
                return "coins";
            }

            @Override
            public int getAmount() {
                return amount;
            }
        };
    }
}
