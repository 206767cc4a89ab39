package com.branemex.lift.di.provider;

import com.branemex.lift.api.LiftApi;

/**
 * @package: com.branemex.lift.di.provider
 */
public final class ApiServiceFactory implements g.b.b<LiftApi> {
    private final NetworkModule module;

    public ApiServiceFactory(NetworkModule module) {
        this.module = module;
    }

    public static g.b.b<LiftApi> create(NetworkModule module) {
        return new ApiServiceFactory(module);
    }

    @Override
    public LiftApi get() {
        return (LiftApi) g.b.d_2.a(module.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
