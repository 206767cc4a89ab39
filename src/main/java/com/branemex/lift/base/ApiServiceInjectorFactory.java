package com.branemex.lift.base;

import android.content.Context;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;
import com.branemex.lift.api.MarkerApi;
import com.branemex.lift.api.MonitorApi;
import com.branemex.lift.api.PartsBindApi;
import com.branemex.lift.api.PlaceholderApi;

import g.a;

/**
 * @package: com.branemex.lift.base
 */
public final class ApiServiceInjectorFactory implements a<BaseActivity> {
    private final i.a.a<LiftApi> apiServiceProvider;
    private final i.a.a<CommonApi> centralApiProvider;
    private final i.a.a<MonitorApi> foreignApiProvider;
    private final i.a.a<PlaceholderApi> headerInterceptorProvider;
    private final i.a.a<PartsBindApi> networkModuleProvider;
    private final i.a.a<MarkerApi> legacyApiProvider;
    private final i.a.a<Context> contextProvider;

    public ApiServiceInjectorFactory(i.a.a<LiftApi> apiServiceProvider, i.a.a<CommonApi> centralApiProvider,
                                     i.a.a<MonitorApi> foreignApiProvider, i.a.a<PlaceholderApi> headerInterceptorProvider,
                                     i.a.a<PartsBindApi> networkModuleProvider, i.a.a<MarkerApi> legacyApiProvider,
                                     i.a.a<Context> contextProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.centralApiProvider = centralApiProvider;
        this.foreignApiProvider = foreignApiProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.networkModuleProvider = networkModuleProvider;
        this.legacyApiProvider = legacyApiProvider;
        this.contextProvider = contextProvider;
    }

    public static a<BaseActivity> create(i.a.a<LiftApi> apiServiceProvider, i.a.a<CommonApi> centralApiProvider,
                                         i.a.a<MonitorApi> foreignApiProvider, i.a.a<PlaceholderApi> headerInterceptorProvider,
                                         i.a.a<PartsBindApi> networkModuleProvider, i.a.a<MarkerApi> legacyApiProvider,
                                         i.a.a<Context> contextProvider) {
        return new ApiServiceInjectorFactory(apiServiceProvider, centralApiProvider, foreignApiProvider,
                headerInterceptorProvider, networkModuleProvider, legacyApiProvider, contextProvider);
    }

    @Override
    public void a(BaseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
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
