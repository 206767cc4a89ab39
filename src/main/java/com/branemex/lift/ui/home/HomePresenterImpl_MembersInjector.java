/*
 * Dagger members injector for HomePresenterImpl: it holds three providers and, on each
 * injectMembers call, takes a fresh value from each and writes them into the presenter's
 * apiService, centralApi and context fields. create is a static factory equivalent to the
 * constructor.
 */
package com.branemex.lift.ui.home;

import android.content.Context;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;

import dagger.MembersInjector;

public final class HomePresenterImpl_MembersInjector implements MembersInjector<HomePresenterImpl> {

    private final javax.inject.Provider<LiftApi> serviceProvider;

    private final javax.inject.Provider<CommonApi> repositoryProvider;

    private final javax.inject.Provider<Context> contextProvider;

    public HomePresenterImpl_MembersInjector(
            javax.inject.Provider<LiftApi> serviceProvider,
            javax.inject.Provider<CommonApi> repositoryProvider,
            javax.inject.Provider<Context> contextProvider) {
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<HomePresenterImpl> create(
            javax.inject.Provider<LiftApi> serviceProvider,
            javax.inject.Provider<CommonApi> repositoryProvider,
            javax.inject.Provider<Context> contextProvider) {
        return new HomePresenterImpl_MembersInjector(
                serviceProvider, repositoryProvider, contextProvider);
    }

    @Override
    public void injectMembers(HomePresenterImpl instance) {
        // Rejects a null target up front, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is queried on every injection, so whether instances are shared depends on
        // the provider's scope, not on this class.
        instance.apiService = serviceProvider.get();
        instance.centralApi = repositoryProvider.get();
        instance.context = contextProvider.get();
    }

}
