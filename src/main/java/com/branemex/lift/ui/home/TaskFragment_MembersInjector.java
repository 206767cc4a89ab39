/*
 * Copies five provider values into a TaskFragment: a context, three API objects and the presenter.
 * DaggerTaskFragmentComponent creates one of these per component and calls injectMembers from
 * inject(TaskFragment). Every injection calls get on all five providers, so DoubleCheck on the
 * presenter provider is what makes repeated injections share one presenter.
 */
package com.branemex.lift.ui.home;

import android.content.Context;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;
import com.branemex.lift.api.MonitorApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
    private final Provider<Context> contextProvider;

    private final Provider<LiftApi> appComponentProvider;

    private final Provider<CommonApi> serviceProvider;

    private final Provider<MonitorApi> repositoryProvider;

    private final Provider<TaskPresenter> presenterProvider;

    public TaskFragment_MembersInjector(
            Provider<Context> contextProvider,
            Provider<LiftApi> appComponentProvider,
            Provider<CommonApi> serviceProvider,
            Provider<MonitorApi> repositoryProvider,
            Provider<TaskPresenter> presenterProvider) {

        this.contextProvider = contextProvider;
        this.appComponentProvider = appComponentProvider;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that does the same as the constructor; the component calls this one.
     */
    public static MembersInjector<TaskFragment> create(
            Provider<Context> contextProvider,
            Provider<LiftApi> appComponentProvider,
            Provider<CommonApi> serviceProvider,
            Provider<MonitorApi> repositoryProvider,
            Provider<TaskPresenter> presenterProvider) {
        return new TaskFragment_MembersInjector(
                contextProvider,
                appComponentProvider,
                serviceProvider,
                repositoryProvider,
                presenterProvider);
    }

    @Override
    public void injectMembers(TaskFragment instance) {
        // A null instance is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field names differ from the provider names: LiftApi goes to apiService, CommonApi to
        // centralApi and MonitorApi to foreignApi.
        instance.context = contextProvider.get();
        instance.apiService = appComponentProvider.get();
        instance.centralApi = serviceProvider.get();
        instance.foreignApi = repositoryProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
