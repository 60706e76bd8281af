package com.rentenor.admobsdk.repacked;

import android.app.Application;

/**
 * Builds a new AppRequestContext on every get(), pairing the application with a data source from
 * the request provider.
 */
public final class AppRequestContextProvider implements Provider {
    private final ApplicationProvider applicationProvider;
    private final RequestProvider rProvider;

    public AppRequestContextProvider(ApplicationProvider applicationProvider, RequestProvider rProvider){
        this.applicationProvider = applicationProvider;
        this.rProvider = rProvider;
    }

    public final AppRequestContext create(){
        // Throws ClassCastException if either provider returns another type.
        Application application = (Application)this.applicationProvider.get();
        RequestDataSource dataSource = (RequestDataSource)this.rProvider.get();
        return new AppRequestContext(application, dataSource);
    }

    @Override
    public final Object get() {
        return this.create();
    }
}
