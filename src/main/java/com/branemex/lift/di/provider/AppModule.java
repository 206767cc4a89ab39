/*
 * Holds the Application and hands it out as a Context. getContext is package-private, so
 * ContextFactory in this package is its reader.
 */
package com.branemex.lift.di.provider;

import android.app.Application;
import android.content.Context;

/**
 * @package: com.branemex.lift.di.provider
 */
public class AppModule {

    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Context getContext() {
        return application;
    }
}
