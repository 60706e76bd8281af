package com.rentenor.admobsdk.repacked;

import android.app.Application;

/**
 * The application a consent request is built for, and where its collected data comes from.
 */
final class AppRequestContext {
    final Application context;
    final RequestDataSource dataSource;

    AppRequestContext(Application context, RequestDataSource dataSource) {
        this.context = context;
        this.dataSource = dataSource;
    }
}
