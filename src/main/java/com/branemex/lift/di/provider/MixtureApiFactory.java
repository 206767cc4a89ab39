/*
 * Dagger-style factory that yields the PartsBindApi service by calling
 * NetworkModule.provideMixtureApi on every get.
 */
package com.branemex.lift.di.provider;

import com.branemex.lift.api.PartsBindApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @package: com.branemex.lift.di.provider
 */
public final class MixtureApiFactory implements Factory<PartsBindApi> {
    private final NetworkModule module;

    public MixtureApiFactory(NetworkModule module) {
        this.module = module;
    }

    public static Factory<PartsBindApi> create(NetworkModule module) {
        return new MixtureApiFactory(module);
    }

    @Override
    public PartsBindApi get() {
        // A new client and Retrofit instance are built on each call. A null result fails with a
        // NullPointerException carrying this message.
        return (PartsBindApi) Preconditions.checkNotNull(module.provideMixtureApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
