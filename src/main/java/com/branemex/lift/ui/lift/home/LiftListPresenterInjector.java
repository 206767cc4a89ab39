/*
 * Dagger members injector for LiftListPresenter. It holds a LiftApi provider and a CommonApi
 * provider. On each injectMembers call it asks both for a value and stores them in the presenter's
 * apiService and centralApi fields.
 */
package com.branemex.lift.ui.lift.home;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;

import dagger.MembersInjector;

public final class LiftListPresenterInjector implements MembersInjector<LiftListPresenter> {
  private final javax.inject.Provider<LiftApi> apiProvider;

  private final javax.inject.Provider<CommonApi> repositoryProvider;

  public LiftListPresenterInjector(javax.inject.Provider<LiftApi> apiProvider,
      javax.inject.Provider<CommonApi> repositoryProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LiftListPresenter> create(javax.inject.Provider<LiftApi> apiProvider,
      javax.inject.Provider<CommonApi> repositoryProvider) {
    return new LiftListPresenterInjector(apiProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(LiftListPresenter instance) {
    // A null target fails at once, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiProvider.get();
    instance.centralApi = repositoryProvider.get();
  }
}
