package com.branemex.lift.di.provider;

import com.branemex.lift.api.CommonApi;

/**
 * @package: com.branemex.lift.di.provider
 */
public final class CentralApiFactory implements g.b.b<CommonApi> {
    private final NetworkModule module;

    public CentralApiFactory(NetworkModule module) {
        this.module = module;
    }

    public static g.b.b<CommonApi> create(NetworkModule module) {
        return new CentralApiFactory(module);
    }

    @Override
    public CommonApi get() {
        return (CommonApi) g.b.d_2.a(module.provideCentralApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
