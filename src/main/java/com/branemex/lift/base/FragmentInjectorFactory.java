package com.branemex.lift.base;

import android.content.Context;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;
import com.branemex.lift.api.MonitorApi;

import g.a;

/**
 * @package: com.branemex.lift.base
 */
public final class FragmentInjectorFactory implements a<BaseFragment> {
    private final i.a.a<Context> contextProvider;
    private final i.a.a<LiftApi> apiServiceProvider;
    private final i.a.a<CommonApi> centralApiProvider;
    private final i.a.a<MonitorApi> foreignApiProvider;

    public FragmentInjectorFactory(i.a.a<Context> contextProvider, i.a.a<LiftApi> apiServiceProvider, i.a.a<CommonApi> centralApiProvider,
                                   i.a.a<MonitorApi> foreignApiProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.centralApiProvider = centralApiProvider;
        this.foreignApiProvider = foreignApiProvider;
    }

    public static a<BaseFragment> create(i.a.a<Context> contextProvider, i.a.a<LiftApi> apiServiceProvider, i.a.a<CommonApi> centralApiProvider,
                                         i.a.a<MonitorApi> foreignApiProvider) {
        return new FragmentInjectorFactory(contextProvider, apiServiceProvider, centralApiProvider, foreignApiProvider);
    }

    @Override
    public void a(BaseFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.context = contextProvider.get();
            instance.apiService = apiServiceProvider.get();
            instance.centralApi = centralApiProvider.get();
            instance.foreignApi = foreignApiProvider.get();
        }
    }
}
