package com.branemex.lift.ui.lift.home;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;

import g.a;

/**
 * Fills the two API fields of a LiftListPresenter from their providers.
 */
public final class LiftListPresenterInjector implements a<LiftListPresenter> {
  private final i.a.a<LiftApi> apiProvider;

  private final i.a.a<CommonApi> repositoryProvider;

  public LiftListPresenterInjector(i.a.a<LiftApi> apiProvider,
      i.a.a<CommonApi> repositoryProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static a<LiftListPresenter> create(i.a.a<LiftApi> apiProvider,
      i.a.a<CommonApi> repositoryProvider) {
    return new LiftListPresenterInjector(apiProvider, repositoryProvider);
  }

  @Override
  public void a(LiftListPresenter instance) {
    // Rejects null before any provider is asked, so a null instance never triggers a provider
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiProvider.get();
    instance.centralApi = repositoryProvider.get();
  }
}
