/*
 * Fills the seven injected fields of a LiftNoticeActivity from Dagger providers. The constructor,
 * or create, keeps one provider per field, and each call to injectMembers calls get on every
 * provider in a fixed order and assigns each result to its matching activity field.
 */
package com.branemex.lift.ui.app;

import android.content.Context;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;
import com.branemex.lift.api.MarkerApi;
import com.branemex.lift.api.MonitorApi;
import com.branemex.lift.api.PartsBindApi;
import com.branemex.lift.api.PlaceholderApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LiftNoticeActivityMembersInjector implements MembersInjector<LiftNoticeActivity> {
  /**
   * The provider names do not match the activity fields they feed. Only injectMembers sets the
   * pairing; for example, repositoryProvider supplies apiService and userProvider supplies
   * headerInterceptor.
   */
  private final Provider<LiftApi> repositoryProvider;

  private final Provider<CommonApi> noticeProvider;

  private final Provider<MonitorApi> uiProvider;

  private final Provider<PlaceholderApi> userProvider;

  private final Provider<PartsBindApi> settingsProvider;

  private final Provider<MarkerApi> requestProvider;

  private final Provider<Context> contextProvider;

  public LiftNoticeActivityMembersInjector(Provider<LiftApi> repositoryProvider,
      Provider<CommonApi> noticeProvider, Provider<MonitorApi> uiProvider,
      Provider<PlaceholderApi> userProvider, Provider<PartsBindApi> settingsProvider,
      Provider<MarkerApi> requestProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.noticeProvider = noticeProvider;
    this.uiProvider = uiProvider;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.requestProvider = requestProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static factory that only forwards to the constructor. Every parameter has a distinct type, so
   * swapping two arguments fails to compile instead of crossing the wiring.
   */
  public static MembersInjector<LiftNoticeActivity> create(
      Provider<LiftApi> repositoryProvider, Provider<CommonApi> noticeProvider,
      Provider<MonitorApi> uiProvider, Provider<PlaceholderApi> userProvider,
      Provider<PartsBindApi> settingsProvider, Provider<MarkerApi> requestProvider,
      Provider<Context> contextProvider) {
    return new LiftNoticeActivityMembersInjector(repositoryProvider, noticeProvider, uiProvider,
        userProvider, settingsProvider, requestProvider, contextProvider);
  }

  @Override
  public void injectMembers(LiftNoticeActivity instance) {
    // A null activity is rejected before any provider is asked, so a failed injection triggers no
    // provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    // These are direct field writes, so the target fields on LiftNoticeActivity must stay visible
    // to this class in the same package.
    instance.apiService = repositoryProvider.get();
    instance.centralApi = noticeProvider.get();
    instance.foreignApi = uiProvider.get();
    instance.headerInterceptor = userProvider.get();
    instance.networkModule = settingsProvider.get();
    instance.legacyApi = requestProvider.get();
    instance.context = contextProvider.get();
  }
}
