package com.branemex.lift.ui.home;

import android.content.Context;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;

import g.a;

/**
 * Sets the three injected fields of HomePresenterImpl after construction. It reads each value from
 * its holder on every injection.
 */
public final class HomePresenterImpl_MembersInjector implements a<HomePresenterImpl> {

    private final i.a.a<LiftApi> serviceProvider;

    private final i.a.a<CommonApi> repositoryProvider;

    private final i.a.a<Context> contextProvider;

    public HomePresenterImpl_MembersInjector(
            i.a.a<LiftApi> serviceProvider,
            i.a.a<CommonApi> repositoryProvider,
            i.a.a<Context> contextProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static a<HomePresenterImpl> create(
            i.a.a<LiftApi> serviceProvider,
            i.a.a<CommonApi> repositoryProvider,
            i.a.a<Context> contextProvider) {
        return new HomePresenterImpl_MembersInjector(
                serviceProvider, repositoryProvider, contextProvider);
    }

    @Override
    public void a(HomePresenterImpl instance) {
        // Null instances are rejected before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = serviceProvider.get();
        // repositoryProvider fills centralApi, not apiService, so the two holders must not be
        // swapped.
        instance.centralApi = repositoryProvider.get();
        instance.context = contextProvider.get();
    }

}
