/*
 * Fills TrackInfoPresenter's apiService field from a LiftApi provider and its centralApi field
 * from a CommonApi provider through Dagger's MembersInjector contract.
 */
package com.branemex.lift.ui.historytask;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrackInfoPresenter_MembersInjector implements MembersInjector<TrackInfoPresenter> {
  private final Provider<LiftApi> apiServiceProvider;

  /**
   * Supplies centralApi, not a field with this provider's name.
   */
  private final Provider<CommonApi> dataManagerProvider;

  public TrackInfoPresenter_MembersInjector(
      Provider<LiftApi> apiServiceProvider, Provider<CommonApi> dataManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TrackInfoPresenter> create(
      Provider<LiftApi> apiServiceProvider, Provider<CommonApi> dataManagerProvider) {
    return new TrackInfoPresenter_MembersInjector(apiServiceProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(TrackInfoPresenter instance) {
    // Rejects null before anything is assigned, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on both providers, so whether presenters share an API instance
    // depends on the providers' scope.
    instance.apiService = apiServiceProvider.get();
    instance.centralApi = dataManagerProvider.get();
  }
}
