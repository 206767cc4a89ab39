/*
 * Copies eight provided values into a RepairReportActivity's fields. The component builds one
 * instance in initialize and reuses it; each injectMembers call asks every provider for a value
 * again, so the UserComponent getters run once per injection while the presenter provider returns
 * its cached instance.
 */
package com.branemex.lift.ui.task.wx;

import android.content.Context;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;
import com.branemex.lift.api.MarkerApi;
import com.branemex.lift.api.MonitorApi;
import com.branemex.lift.api.PartsBindApi;
import com.branemex.lift.api.PlaceholderApi;

import dagger.MembersInjector;

/**
 * Assigns fields directly, so every target field on RepairReportActivity must stay non-private and
 * visible to this package, or this class stops compiling.
 */
public final class RepairReportActivity_MembersInjector implements MembersInjector<RepairReportActivity> {
    private final javax.inject.Provider<LiftApi> appDataSource;

    private final javax.inject.Provider<CommonApi> reportDataSource;

    private final javax.inject.Provider<MonitorApi> reportRepository;

    private final javax.inject.Provider<PlaceholderApi> taskRepository;

    private final javax.inject.Provider<PartsBindApi> wxRepository;

    private final javax.inject.Provider<MarkerApi> checkRepository;

    private final javax.inject.Provider<android.content.Context> context;

    private final javax.inject.Provider<com.branemex.lift.ui.task.wx.RepairReportPresenter> presenter;

    /**
     * Providers are stored as given with no null check; a null provider only fails when
     * injectMembers calls it.
     */
    public RepairReportActivity_MembersInjector(
            javax.inject.Provider<LiftApi> appDataSource,
            javax.inject.Provider<CommonApi> reportDataSource,
            javax.inject.Provider<MonitorApi> reportRepository,
            javax.inject.Provider<PlaceholderApi> taskRepository,
            javax.inject.Provider<PartsBindApi> wxRepository,
            javax.inject.Provider<MarkerApi> checkRepository,
            javax.inject.Provider<android.content.Context> context,
            javax.inject.Provider<com.branemex.lift.ui.task.wx.RepairReportPresenter> presenter) {
        this.appDataSource = appDataSource;
        this.reportDataSource = reportDataSource;
        this.reportRepository = reportRepository;
        this.taskRepository = taskRepository;
        this.wxRepository = wxRepository;
        this.checkRepository = checkRepository;
        this.context = context;
        this.presenter = presenter;
    }

    public static MembersInjector<RepairReportActivity> create(
            javax.inject.Provider<LiftApi> appDataSource,
            javax.inject.Provider<CommonApi> reportDataSource,
            javax.inject.Provider<MonitorApi> reportRepository,
            javax.inject.Provider<PlaceholderApi> taskRepository,
            javax.inject.Provider<PartsBindApi> wxRepository,
            javax.inject.Provider<MarkerApi> checkRepository,
            javax.inject.Provider<android.content.Context> context,
            javax.inject.Provider<com.branemex.lift.ui.task.wx.RepairReportPresenter> presenter) {
        return new RepairReportActivity_MembersInjector(appDataSource, reportDataSource, reportRepository, taskRepository, wxRepository, checkRepository, context, presenter);
    }

    @Override
    public void injectMembers(RepairReportActivity instance) {
        // A null activity is rejected before any provider is called, so no getter runs for a
        // failed injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider fields and activity fields are paired by position, not by name: for example
        // taskRepository, the PlaceholderApi, fills headerInterceptor, and wxRepository, the
        // PartsBindApi, fills networkModule.
        instance.apiService = appDataSource.get();
        instance.centralApi = reportDataSource.get();
        instance.foreignApi = reportRepository.get();
        instance.headerInterceptor = taskRepository.get();
        instance.networkModule = wxRepository.get();
        instance.legacyApi = checkRepository.get();
        instance.context = context.get();
        // The presenter is assigned last; if an earlier getter throws, the activity keeps only the
        // fields set before it.
        instance.presenter = presenter.get();
    }
}
