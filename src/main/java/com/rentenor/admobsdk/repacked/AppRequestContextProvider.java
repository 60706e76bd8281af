/*
 * Supplies a new AppRequestContext on every get(), pairing the Application and RequestDataSource
 * fetched from two other providers at that moment.
 */
package com.rentenor.admobsdk.repacked;

import android.app.Application;

public final class AppRequestContextProvider implements Provider {
    private final ApplicationProvider applicationProvider;
    private final RequestProvider dataSourceProvider;

    public AppRequestContextProvider(ApplicationProvider applicationProvider, RequestProvider dataSourceProvider){
        this.applicationProvider = applicationProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public final AppRequestContext create(){
        // A ClassCastException follows if either provider returns an object of another type.
        return new AppRequestContext((Application)this.applicationProvider.get(), (RequestDataSource)this.dataSourceProvider.get());
    }

    @Override
    public final Object get() {
        return this.create();
    }
}
