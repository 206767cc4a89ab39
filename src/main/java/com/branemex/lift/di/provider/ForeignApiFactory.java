/*
 * Dagger-style factory that yields the MonitorApi service by calling
 * NetworkModule.provideForeignApi on every get.
 */
package com.branemex.lift.di.provider;

import com.branemex.lift.api.MonitorApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @package: com.branemex.lift.di.provider
 */
public final class ForeignApiFactory implements Factory<MonitorApi> {
    private final NetworkModule module;

    public ForeignApiFactory(NetworkModule module) {
        this.module = module;
    }

    public static Factory<MonitorApi> create(NetworkModule module) {
        return new ForeignApiFactory(module);
    }

    @Override
    public MonitorApi get() {
        // A new client and Retrofit instance are built on each call. A null result fails with a
        // NullPointerException carrying this message.
        return (MonitorApi) Preconditions.checkNotNull(module.provideForeignApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
