/*
 * Fills the public API and context fields of a BaseActivity from seven providers, in the shape of
 * a Dagger MembersInjector. The providers are stored once, through the constructor or the static
 * create method. Every call of injectMembers then asks each provider for a value and writes it
 * straight into the activity. Whether activities end up sharing the same service objects depends
 * entirely on what the providers return on each get call; nothing here caches a value.
 */
package com.branemex.lift.base;

import android.content.Context;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;
import com.branemex.lift.api.MarkerApi;
import com.branemex.lift.api.MonitorApi;
import com.branemex.lift.api.PartsBindApi;
import com.branemex.lift.api.PlaceholderApi;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * @package: com.branemex.lift.base
 */
public final class ApiServiceInjectorFactory implements MembersInjector<BaseActivity> {
    /**
     * Each provider feeds the BaseActivity field whose name is the provider field's name without
     * the Provider suffix. For example, headerInterceptorProvider feeds headerInterceptor,
     * whatever the provided type is.
     */
    private final Provider<LiftApi> apiServiceProvider;
    private final Provider<CommonApi> centralApiProvider;
    private final Provider<MonitorApi> foreignApiProvider;
    private final Provider<PlaceholderApi> headerInterceptorProvider;
    private final Provider<PartsBindApi> networkModuleProvider;
    private final Provider<MarkerApi> legacyApiProvider;
    private final Provider<Context> contextProvider;

    public ApiServiceInjectorFactory(Provider<LiftApi> apiServiceProvider, Provider<CommonApi> centralApiProvider,
                                     Provider<MonitorApi> foreignApiProvider, Provider<PlaceholderApi> headerInterceptorProvider,
                                     Provider<PartsBindApi> networkModuleProvider, Provider<MarkerApi> legacyApiProvider,
                                     Provider<Context> contextProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.centralApiProvider = centralApiProvider;
        this.foreignApiProvider = foreignApiProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.networkModuleProvider = networkModuleProvider;
        this.legacyApiProvider = legacyApiProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Only wraps the constructor and returns the result typed as the MembersInjector interface.
     * The seven providers have distinct generic types, so passing them in the wrong order does not
     * compile.
     */
    public static MembersInjector<BaseActivity> create(Provider<LiftApi> apiServiceProvider, Provider<CommonApi> centralApiProvider,
                                         Provider<MonitorApi> foreignApiProvider, Provider<PlaceholderApi> headerInterceptorProvider,
                                         Provider<PartsBindApi> networkModuleProvider, Provider<MarkerApi> legacyApiProvider,
                                         Provider<Context> contextProvider) {
        return new ApiServiceInjectorFactory(apiServiceProvider, centralApiProvider, foreignApiProvider,
                headerInterceptorProvider, networkModuleProvider, legacyApiProvider, contextProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // A null target fails here with an explicit message, before any provider's get has run.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Every provider is asked once per call, in this fixed order. An activity injected
            // twice has all seven fields overwritten.
            instance.apiService = apiServiceProvider.get();
            instance.centralApi = centralApiProvider.get();
            instance.foreignApi = foreignApiProvider.get();
            instance.headerInterceptor = headerInterceptorProvider.get();
            instance.networkModule = networkModuleProvider.get();
            instance.legacyApi = legacyApiProvider.get();
            instance.context = contextProvider.get();
        }
    }
}
