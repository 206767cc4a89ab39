/*
 * Dagger-style factory that yields the CommonApi service by calling
 * NetworkModule.provideCentralApi on every get.
 */
package com.branemex.lift.di.provider;

import com.branemex.lift.api.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @package: com.branemex.lift.di.provider
 */
public final class CentralApiFactory implements Factory<CommonApi> {
    private final NetworkModule module;

    public CentralApiFactory(NetworkModule module) {
        this.module = module;
    }

    public static Factory<CommonApi> create(NetworkModule module) {
        return new CentralApiFactory(module);
    }

    @Override
    public CommonApi get() {
        // A new client and Retrofit instance are built on each call. A null result fails with a
        // NullPointerException carrying this message.
        return (CommonApi) Preconditions.checkNotNull(module.provideCentralApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
