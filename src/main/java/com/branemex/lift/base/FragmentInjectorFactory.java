/*
 * Fills the context and three API fields of a BaseFragment from four providers, in the shape of a
 * Dagger MembersInjector. The providers are stored once, through the constructor or create, and
 * every injectMembers call asks each of them again. Whether fragments share service objects
 * therefore depends on what the providers return; nothing here caches a value.
 */
package com.branemex.lift.base;

import android.content.Context;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;
import com.branemex.lift.api.MonitorApi;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * @package: com.branemex.lift.base
 */
public final class FragmentInjectorFactory implements MembersInjector<BaseFragment> {
    /**
     * Each provider feeds the BaseFragment field whose name is the provider field's name without
     * the Provider suffix.
     */
    private final Provider<Context> contextProvider;
    private final Provider<LiftApi> apiServiceProvider;
    private final Provider<CommonApi> centralApiProvider;
    private final Provider<MonitorApi> foreignApiProvider;

    public FragmentInjectorFactory(Provider<Context> contextProvider, Provider<LiftApi> apiServiceProvider, Provider<CommonApi> centralApiProvider,
                                   Provider<MonitorApi> foreignApiProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.centralApiProvider = centralApiProvider;
        this.foreignApiProvider = foreignApiProvider;
    }

    /**
     * Only wraps the constructor and returns the result typed as the MembersInjector interface.
     */
    public static MembersInjector<BaseFragment> create(Provider<Context> contextProvider, Provider<LiftApi> apiServiceProvider, Provider<CommonApi> centralApiProvider,
                                         Provider<MonitorApi> foreignApiProvider) {
        return new FragmentInjectorFactory(contextProvider, apiServiceProvider, centralApiProvider, foreignApiProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // A null target fails here with an explicit message, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider's get runs once per call in this fixed order. Because BaseFragment
            // injects on every onCreateView, the fields are overwritten each time.
            instance.context = contextProvider.get();
            instance.apiService = apiServiceProvider.get();
            instance.centralApi = centralApiProvider.get();
            instance.foreignApi = foreignApiProvider.get();
        }
    }
}
