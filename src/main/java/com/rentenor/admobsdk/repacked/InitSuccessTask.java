package com.rentenor.admobsdk.repacked;

import com.google.appinventor.components.runtime.util.YailList;

import java.util.List;

final class InitSuccessTask implements Runnable {
    private SdkInitListener owner;
    private List names;
    private List latencies;
    private List states;
    private List messages;

    InitSuccessTask(SdkInitListener sil, List n, List l, List s, List m) {
        this.owner = sil;
        this.names = n;
        this.latencies = l;
        this.states = s;
        this.messages = m;
    }

    @Override
    public final void run() {
        this.owner.owner.sdk.InitializeSuccess(YailList.makeList(this.names),
                YailList.makeList(this.states),
                YailList.makeList(this.messages), YailList.makeList(this.latencies));
    }
}
