/*
 * Provider for the shared Threads.backgroundExecutor. It throws a NullPointerException when that
 * field is null, so get() never returns null.
 */
package com.rentenor.admobsdk.repacked;

public final class ExecutorProvider implements Provider {
    public ExecutorProvider() {
    }

    @Override
    public final Object get() {
        BackgroundExecutor executor = Threads.backgroundExecutor;
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return executor;
        }
    }
}
