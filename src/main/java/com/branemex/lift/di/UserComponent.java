package com.branemex.lift.di;

import android.content.Context;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;
import com.branemex.lift.api.MarkerApi;
import com.branemex.lift.api.MonitorApi;
import com.branemex.lift.api.PartsBindApi;
import com.branemex.lift.api.PlaceholderApi;
import com.branemex.lift.base.BaseActivity;
import com.branemex.lift.base.BaseFragment;
import com.branemex.lift.ui.historytask.TrackInfoActivity;
import com.branemex.lift.ui.historytask.TrackInfoPresenter;
import com.branemex.lift.ui.lift.home.LiftListPresenter;

/**
 * The logged-in user's component: the server APIs, built with the session token, and the
 * injections of the screens and presenters that use them. The screen components take their APIs
 * from its getters.
 */
public interface UserComponent {

    void inject(BaseActivity activity);

    void inject(BaseFragment fragment);

    void inject(LiftListPresenter presenter);

    void inject(TrackInfoPresenter presenter);

    void inject(TrackInfoActivity activity);

    Context getContext();

    LiftApi getLiftApi();

    CommonApi getCommonApi();

    MonitorApi getMonitorApi();

    PlaceholderApi getPrefs();

    PartsBindApi getApi();

    MarkerApi getOkHttp();
}
