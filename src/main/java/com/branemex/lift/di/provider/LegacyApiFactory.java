package com.branemex.lift.di.provider;

import com.branemex.lift.api.MarkerApi;

/**
 * @package: com.branemex.lift.di.provider
 */
public final class LegacyApiFactory implements g.b.b<MarkerApi> {
    private final NetworkModule module;

    public LegacyApiFactory(NetworkModule module) {
        this.module = module;
    }

    public static g.b.b<MarkerApi> create(NetworkModule module) {
        return new LegacyApiFactory(module);
    }

    @Override
    public MarkerApi get() {
        return (MarkerApi) g.b.d_2.a(module.provideLegacyApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
