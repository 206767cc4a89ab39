package com.branemex.lift.di.provider;

import android.content.Context;

/**
 * @package: com.branemex.lift.di.provider
 */
public final class ContextFactory implements g.b.b<Context> {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        this.module = module;
    }

    public static g.b.b<Context> create(AppModule module) {
        return new ContextFactory(module);
    }

    @Override
    public Context get() {
        return (Context) g.b.d_2.a(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
