package com.branemex.lift.di;

import android.content.Context;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;
import com.branemex.lift.api.MarkerApi;
import com.branemex.lift.api.MonitorApi;
import com.branemex.lift.api.PartsBindApi;
import com.branemex.lift.api.PlaceholderApi;
import com.branemex.lift.base.ApiServiceInjectorFactory;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.base.BaseFragment;
import com.branemex.lift.base.FragmentInjectorFactory;
import com.branemex.lift.di.provider.ApiServiceFactory;
import com.branemex.lift.di.provider.AppModule;
import com.branemex.lift.di.provider.CentralApiFactory;
import com.branemex.lift.di.provider.ContextFactory;
import com.branemex.lift.di.provider.DeviceApiFactory;
import com.branemex.lift.di.provider.ForeignApiFactory;
import com.branemex.lift.di.provider.LegacyApiFactory;
import com.branemex.lift.di.provider.MixtureApiFactory;
import com.branemex.lift.di.provider.NetworkModule;
import com.branemex.lift.ui.historytask.TrackInfoActivity;
import com.branemex.lift.ui.historytask.TrackInfoPresenter;
import com.branemex.lift.ui.historytask.TrackInfoPresenter_MembersInjector;
import com.branemex.lift.ui.lift.home.LiftListPresenter;
import com.branemex.lift.ui.lift.home.LiftListPresenterInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The UserComponent of one login session: each API is built once, with the token stored when the
 * component is made.
 */
public final class DaggerUserComponent implements UserComponent {
    private final Provider<Context> contextProvider;
    private final Provider<LiftApi> apiServiceProvider;
    private final Provider<CommonApi> centralApiProvider;
    private final Provider<MonitorApi> foreignApiProvider;
    private final Provider<PlaceholderApi> deviceApiProvider;
    private final Provider<PartsBindApi> mixtureApiProvider;
    private final Provider<MarkerApi> legacyApiProvider;
    private final MembersInjector<BaseActivity> activityInjector;
    private final MembersInjector<BaseFragment> fragmentInjector;
    private final MembersInjector<LiftListPresenter> liftListPresenterInjector;
    private final MembersInjector<TrackInfoPresenter> trackInfoPresenterInjector;

    public DaggerUserComponent(AppModule appModule, NetworkModule networkModule) {
        contextProvider = ContextFactory.create(appModule);
        apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModule));
        centralApiProvider = DoubleCheck.provider(CentralApiFactory.create(networkModule));
        foreignApiProvider = DoubleCheck.provider(ForeignApiFactory.create(networkModule));
        deviceApiProvider = DoubleCheck.provider(DeviceApiFactory.create(networkModule));
        mixtureApiProvider = DoubleCheck.provider(MixtureApiFactory.create(networkModule));
        legacyApiProvider = DoubleCheck.provider(LegacyApiFactory.create(networkModule));
        activityInjector = ApiServiceInjectorFactory.create(apiServiceProvider, centralApiProvider,
                foreignApiProvider, deviceApiProvider, mixtureApiProvider, legacyApiProvider, contextProvider);
        fragmentInjector = FragmentInjectorFactory.create(contextProvider, apiServiceProvider,
                centralApiProvider, foreignApiProvider);
        liftListPresenterInjector = LiftListPresenterInjector.create(apiServiceProvider, centralApiProvider);
        trackInfoPresenterInjector = TrackInfoPresenter_MembersInjector.create(apiServiceProvider, centralApiProvider);
    }

    @Override
    public void inject(BaseActivity activity) {
        activityInjector.injectMembers(activity);
    }

    @Override
    public void inject(BaseFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(LiftListPresenter presenter) {
        liftListPresenterInjector.injectMembers(presenter);
    }

    @Override
    public void inject(TrackInfoPresenter presenter) {
        trackInfoPresenterInjector.injectMembers(presenter);
    }

    /**
     * TrackInfoActivity has no injected members.
     */
    @Override
    public void inject(TrackInfoActivity activity) {
    }

    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    @Override
    public LiftApi getLiftApi() {
        return apiServiceProvider.get();
    }

    @Override
    public CommonApi getCommonApi() {
        return centralApiProvider.get();
    }

    @Override
    public MonitorApi getMonitorApi() {
        return foreignApiProvider.get();
    }

    @Override
    public PlaceholderApi getPrefs() {
        return deviceApiProvider.get();
    }

    @Override
    public PartsBindApi getApi() {
        return mixtureApiProvider.get();
    }

    @Override
    public MarkerApi getOkHttp() {
        return legacyApiProvider.get();
    }
}
