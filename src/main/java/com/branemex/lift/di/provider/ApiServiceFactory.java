/*
 * Dagger-style factory that yields the LiftApi service by calling NetworkModule.provideApiService
 * on every get.
 */
package com.branemex.lift.di.provider;

import com.branemex.lift.api.LiftApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @package: com.branemex.lift.di.provider
 */
public final class ApiServiceFactory implements Factory<LiftApi> {
    private final NetworkModule module;

    public ApiServiceFactory(NetworkModule module) {
        this.module = module;
    }

    public static Factory<LiftApi> create(NetworkModule module) {
        return new ApiServiceFactory(module);
    }

    @Override
    public LiftApi get() {
        // Each get builds a new client and Retrofit instance, because nothing is cached here. A
        // null result is turned into a NullPointerException carrying this message.
        return (LiftApi) Preconditions.checkNotNull(module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
