/*
 * Copies eight dependencies into a TaskDetailActivity's fields. The constructor or create stores
 * one provider per dependency, and injectMembers pulls a value from each provider and assigns it
 * straight to a field on the given activity. Nothing is cached here; each call asks every provider
 * again, so any caching comes from the providers themselves.
 */
package com.branemex.lift.ui.task.content;

import android.content.Context;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;
import com.branemex.lift.api.MarkerApi;
import com.branemex.lift.api.MonitorApi;
import com.branemex.lift.api.PartsBindApi;
import com.branemex.lift.api.PlaceholderApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailActivity_MembersInjector
        implements MembersInjector<TaskDetailActivity> {
    private final Provider<LiftApi> apiService;

    private final Provider<CommonApi> httpModule;

    private final Provider<MonitorApi> reportApi;

    private final Provider<PlaceholderApi> taskApi;

    private final Provider<PartsBindApi> signApi;

    private final Provider<MarkerApi> fileApi;

    private final Provider<Context> context;

    private final Provider<TaskPresenter> presenterProvider;

    public TaskDetailActivity_MembersInjector(
            Provider<LiftApi> apiService,
            Provider<CommonApi> httpModule,
            Provider<MonitorApi> reportApi,
            Provider<PlaceholderApi> taskApi,
            Provider<PartsBindApi> signApi,
            Provider<MarkerApi> fileApi,
            Provider<Context> context,
            Provider<TaskPresenter> presenterProvider) {
        this.apiService = apiService;
        this.httpModule = httpModule;
        this.reportApi = reportApi;
        this.taskApi = taskApi;
        this.signApi = signApi;
        this.fileApi = fileApi;
        this.context = context;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TaskDetailActivity> create(
            Provider<LiftApi> apiService,
            Provider<CommonApi> httpModule,
            Provider<MonitorApi> reportApi,
            Provider<PlaceholderApi> taskApi,
            Provider<PartsBindApi> signApi,
            Provider<MarkerApi> fileApi,
            Provider<Context> context,
            Provider<TaskPresenter> presenterProvider) {
        return new TaskDetailActivity_MembersInjector(
                apiService,
                httpModule,
                reportApi,
                taskApi,
                signApi,
                fileApi,
                context,
                presenterProvider);
    }

    @Override
    public void injectMembers(TaskDetailActivity instance) {
        // A null activity is rejected before any provider runs, so a bad call triggers no provider
        // work at all.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are read in this fixed order, and one that throws stops the rest, leaving
        // later fields such as presenter unset. Provider names differ from field names; for
        // example, httpModule fills centralApi and taskApi fills headerInterceptor.
        instance.apiService = apiService.get();
        instance.centralApi = httpModule.get();
        instance.foreignApi = reportApi.get();
        instance.headerInterceptor = taskApi.get();
        instance.networkModule = signApi.get();
        instance.legacyApi = fileApi.get();
        instance.context = context.get();
        instance.presenter = presenterProvider.get();
    }
}
