/*
 * Dagger-style factory that yields the application Context from AppModule.getContext on every get.
 */
package com.branemex.lift.di.provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @package: com.branemex.lift.di.provider
 */
public final class ContextFactory implements Factory<Context> {
    private final AppModule module;

    public ContextFactory(AppModule module) {
        this.module = module;
    }

    public static Factory<Context> create(AppModule module) {
        return new ContextFactory(module);
    }

    @Override
    public Context get() {
        // Returns the same Application on every call, because AppModule stores a single one. A
        // null result fails with a NullPointerException.
        return (Context) Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
