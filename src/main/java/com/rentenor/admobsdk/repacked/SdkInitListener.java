package com.rentenor.admobsdk.repacked;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.rentenor.admobsdk.AdmobSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Handles the end of Mobile Ads initialization by collecting each adapter's name, latency, state
 * and description into four lists. It then posts an InitSuccessTask on the UI thread of the
 * activity from the SdkInitTask's AdmobSdk, so the event is raised there.
 */
final class SdkInitListener implements OnInitializationCompleteListener {
    final SdkInitTask owner;

    SdkInitListener(SdkInitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        List adapterNames = new ArrayList();
        List adapterLatencies = new ArrayList();
        List adapterStates = new ArrayList();
        List adapterMessages = new ArrayList();
        Map<String, AdapterStatus> adapterStatusMap = status.getAdapterStatusMap();

        // Each pass adds to all four lists, so index i always describes the same adapter; the
        // order follows the map's key iteration. An empty map yields four empty lists.
        for (String adapter : adapterStatusMap.keySet()) {
            AdapterStatus adapterStatus = adapterStatusMap.get(adapter);
            adapterNames.add(adapter);
            adapterLatencies.add(adapterStatus.getLatency());
            // The state is passed as the enum constant's name, not as an object.
            adapterStates.add(adapterStatus.getInitializationState().name());
            adapterMessages.add(adapterStatus.getDescription());
        }
        AdmobSdk.getActivity(this.owner.sdk).runOnUiThread(new InitSuccessTask(this, adapterNames, adapterLatencies, adapterStates, adapterMessages));
    }
}
