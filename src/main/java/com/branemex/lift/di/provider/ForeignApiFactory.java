package com.branemex.lift.di.provider;

import com.branemex.lift.api.MonitorApi;

/**
 * @package: com.branemex.lift.di.provider
 */
public final class ForeignApiFactory implements g.b.b<MonitorApi> {
    private final NetworkModule module;

    public ForeignApiFactory(NetworkModule module) {
        this.module = module;
    }

    public static g.b.b<MonitorApi> create(NetworkModule module) {
        return new ForeignApiFactory(module);
    }

    @Override
    public MonitorApi get() {
        return (MonitorApi) g.b.d_2.a(module.provideForeignApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
