/*
 * Runnable that turns the adapter status lists gathered by SdkInitListener into YailLists and
 * hands them to the SDK's InitializeSuccess event.
 */
package com.rentenor.admobsdk.repacked;

import com.google.appinventor.components.runtime.util.YailList;

import java.util.List;

final class InitSuccessTask implements Runnable {
    private SdkInitListener owner;
    private List names;
    private List latencies;
    private List states;
    private List messages;

    InitSuccessTask(SdkInitListener owner, List names, List latencies, List states, List messages) {
        this.owner = owner;
        this.names = names;
        this.latencies = latencies;
        this.states = states;
        this.messages = messages;
    }

    @Override
    public final void run() {
        // Arguments go as names, states, messages, latencies, not in constructor order; the lists
        // match by index, one entry per adapter.
        this.owner.owner.sdk.InitializeSuccess(YailList.makeList(this.names),
                YailList.makeList(this.states),
                YailList.makeList(this.messages), YailList.makeList(this.latencies));
    }
}
