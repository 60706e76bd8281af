package com.rentenor.admobsdk.repacked;

import java.util.List;

/**
 * The screen part of a consent request: size in dp, density and display cutouts.
 */
final class ScreenInfo {
    int widthDp;
    int heightDp;
    double density;
    List<CutoutRect> cutouts;
}
