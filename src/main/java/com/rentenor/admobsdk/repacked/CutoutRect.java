package com.rentenor.admobsdk.repacked;

/**
 * One display cutout's bounds, in pixels.
 */
final class CutoutRect {
    int left;
    int top;
    int right;
    int bottom;
}
