/*
 * Records itself as a static singleton and owns the static user component. onCreate clears the
 * component, so getUserComponent returns null until createUserComponent runs. Each call to
 * createUserComponent builds a fresh component from new modules and replaces the one before.
 */
package com.branemex.lift.app;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.branemex.lift.di.DaggerUserComponent;
import com.branemex.lift.di.UserComponent;
import com.branemex.lift.di.provider.AppModule;
import com.branemex.lift.di.provider.NetworkModule;
import com.branemex.lift.help.map.LocationTracker;

/**
 * The application: holds the logged-in user's component, which is made anew after each login so
 * that the APIs carry the new token.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    private static UserComponent userComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before anything calls getInstance or createUserComponent, both of which read
        // this field.
        instance = this;
        userComponent = null;
        // SimpleDraweeView needs the image pipeline before any layout inflates one
        Fresco.initialize(this);
        // the device's position for the sign-in distance check and the navigation: the tracker
        // keeps this first context and broadcasts each fix
        LocationTracker.getInstance(this).startLocation();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static void createUserComponent() {
        // Only valid after onCreate, because both modules are built from the stored instance,
        // which is null before that.
        userComponent = new DaggerUserComponent(new AppModule(instance), new NetworkModule(instance));
    }

    public static UserComponent getUserComponent() {
        return userComponent;
    }
}
