package com.rentenor.admobsdk.repacked;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one after another, in the order given, on one background thread.
 */
final class BackgroundExecutor implements Executor {
    private final ExecutorService service = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "UserMessagingPlatform");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable task) {
        this.service.execute(task);
    }
}
