/*
 * Dagger-style factory that yields the PlaceholderApi service by calling
 * NetworkModule.provideDeviceApi on every get.
 */
package com.branemex.lift.di.provider;

import com.branemex.lift.api.PlaceholderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @package: com.branemex.lift.di.provider
 */
public final class DeviceApiFactory implements Factory<PlaceholderApi> {
    private final NetworkModule module;

    public DeviceApiFactory(NetworkModule module) {
        this.module = module;
    }

    public static Factory<PlaceholderApi> create(NetworkModule module) {
        return new DeviceApiFactory(module);
    }

    @Override
    public PlaceholderApi get() {
        // A new client and Retrofit instance are built on each call. A null result fails with a
        // NullPointerException carrying this message.
        return (PlaceholderApi) Preconditions.checkNotNull(module.provideDeviceApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
