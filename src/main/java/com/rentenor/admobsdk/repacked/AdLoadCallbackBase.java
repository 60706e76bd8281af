/*
 * Abstract base type that lets other code extend the SDK's AdLoadCallback unchanged.
 */
package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AdLoadCallbackBase extends AdLoadCallback {}
