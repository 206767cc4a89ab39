package com.branemex.lift.di.provider;

import com.branemex.lift.api.PartsBindApi;

/**
 * @package: com.branemex.lift.di.provider
 */
public final class MixtureApiFactory implements g.b.b<PartsBindApi> {
    private final NetworkModule module;

    public MixtureApiFactory(NetworkModule module) {
        this.module = module;
    }

    public static g.b.b<PartsBindApi> create(NetworkModule module) {
        return new MixtureApiFactory(module);
    }

    @Override
    public PartsBindApi get() {
        return (PartsBindApi) g.b.d_2.a(module.provideMixtureApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
