// Stands in for Google's mobile ads SDK: a banner's size in dp, fixed or computed from a width.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Anchored: 15% of the width, from 50 to 90 dp. */
    private static AdSize anchored(int width) {
        return new AdSize(width, Math.max(50, Math.min(90, Math.round(width * 0.15f))));
    }

    /** Inline: five sixths of the width, at most maxHeight but at least 50 dp. */
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        // This stub fixes the height at five sixths of the width, within the bounds. For example,
        // a width of 300 and a maxHeight of 400 give 250.
        return new AdSize(width, Math.max(50, Math.min(maxHeight, width * 5 / 6)));
    }

    /** Inline, at most the screen's height in that orientation. */
    private static AdSize inline(Context context, int width, boolean landscape) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int shorter = Math.round(Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density);
        int longer = Math.round(Math.max(metrics.widthPixels, metrics.heightPixels) / metrics.density);
        return getInlineAdaptiveBannerAdSize(width, landscape ? shorter : longer);
    }

    private static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return anchored(width);
    }

    public static AdSize getLandscapeAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return anchored(width);
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return anchored(width);
    }

    public static AdSize getPortraitInlineAdaptiveBannerAdSize(Context context, int width) {
        return inline(context, width, false);
    }

    public static AdSize getLandscapeInlineAdaptiveBannerAdSize(Context context, int width) {
        return inline(context, width, true);
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return inline(context, width, isLandscape(context));
    }
}
