/*
 * Fills a TaskPresenterImpl with the lift API, the common API and the context, pulling a fresh
 * value from each provider on every injectMembers call. The presenter's requests use apiService,
 * so this has to run before any of them.
 */
package com.branemex.lift.ui.task.content;

import android.content.Context;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskPresenter_MembersInjector implements MembersInjector<TaskPresenterImpl> {
    private final Provider<LiftApi> apiService;

    private final Provider<CommonApi> httpModule;

    private final Provider<Context> context;

    public TaskPresenter_MembersInjector(
            Provider<LiftApi> apiService,
            Provider<CommonApi> httpModule,
            Provider<Context> context) {
        this.apiService = apiService;
        this.httpModule = httpModule;
        this.context = context;
    }

    public static MembersInjector<TaskPresenterImpl> create(
            Provider<LiftApi> apiService,
            Provider<CommonApi> httpModule,
            Provider<Context> context) {
        return new TaskPresenter_MembersInjector(
                apiService,
                httpModule,
                context);
    }

    @Override
    public void injectMembers(TaskPresenterImpl instance) {
        // A null presenter fails before any provider is read. As in the activity injector,
        // provider and field names differ; httpModule fills centralApi.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiService.get();
        instance.centralApi = httpModule.get();
        instance.context = context.get();
    }
}
