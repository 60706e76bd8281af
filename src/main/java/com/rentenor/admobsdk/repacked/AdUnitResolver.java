package com.rentenor.admobsdk.repacked;

import android.content.Context;

import com.google.appinventor.components.runtime.Form;
import com.rentenor.admobsdk.helpers.AdmobBannerAdSize;

/**
 * Gives the ad unit a load uses. In the companion the public test unit of the format is used, as
 * the companion is not the app that the units belong to; an exported app uses its own unit.
 */
public final class AdUnitResolver {

    public static String resolve(Context context, String adUnitId, String format, AdmobBannerAdSize bannerSize) {
        if (!(context instanceof Form) || !((Form) context).isRepl()) {
            return adUnitId;
        }
        switch (format) {
            case AdConstants.BANNER:
                // Adaptive sizes (MaxHeight is inline adaptive) have a test unit of their own.
                return bannerSize != null && (bannerSize.name().contains("Adaptive") || bannerSize == AdmobBannerAdSize.MaxHeight)
                        ? "ca-app-pub-3940256099942544/9214589741" : "ca-app-pub-3940256099942544/6300978111";
            case AdConstants.INTERSTITIAL:
                return "ca-app-pub-3940256099942544/1033173712";
            case AdConstants.REWARDED:
                return "ca-app-pub-3940256099942544/5224354917";
            case AdConstants.REWARDED_INTERSTITIAL:
                return "ca-app-pub-3940256099942544/5354046379";
            default:
                return "ca-app-pub-3940256099942544/2247696110";
        }
    }
}
