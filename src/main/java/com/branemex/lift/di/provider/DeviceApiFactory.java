package com.branemex.lift.di.provider;

import com.branemex.lift.api.PlaceholderApi;

/**
 * @package: com.branemex.lift.di.provider
 */
public final class DeviceApiFactory implements g.b.b<PlaceholderApi> {
    private final NetworkModule module;

    public DeviceApiFactory(NetworkModule module) {
        this.module = module;
    }

    public static g.b.b<PlaceholderApi> create(NetworkModule module) {
        return new DeviceApiFactory(module);
    }

    @Override
    public PlaceholderApi get() {
        return (PlaceholderApi) g.b.d_2.a(module.provideDeviceApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
