/*
 * Dagger-style factory that yields the MarkerApi service by calling NetworkModule.provideLegacyApi
 * on every get.
 */
package com.branemex.lift.di.provider;

import com.branemex.lift.api.MarkerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @package: com.branemex.lift.di.provider
 */
public final class LegacyApiFactory implements Factory<MarkerApi> {
    private final NetworkModule module;

    public LegacyApiFactory(NetworkModule module) {
        this.module = module;
    }

    public static Factory<MarkerApi> create(NetworkModule module) {
        return new LegacyApiFactory(module);
    }

    @Override
    public MarkerApi get() {
        // A new client and Retrofit instance are built on each call. A null result fails with a
        // NullPointerException carrying this message.
        return (MarkerApi) Preconditions.checkNotNull(module.provideLegacyApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
