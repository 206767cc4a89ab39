package com.branemex.lift.ui.task.wx;

import android.content.Context;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;
import com.branemex.lift.api.MarkerApi;
import com.branemex.lift.api.MonitorApi;
import com.branemex.lift.api.PartsBindApi;
import com.branemex.lift.api.PlaceholderApi;

import g.a;

/**
 * Copies one value from each of eight sources into the matching fields of a RepairReportActivity.
 */
public final class RepairReportActivity_MembersInjector implements a<RepairReportActivity> {
    private final i.a.a<LiftApi> appDataSource;

    private final i.a.a<CommonApi> reportDataSource;

    private final i.a.a<MonitorApi> reportRepository;

    private final i.a.a<PlaceholderApi> taskRepository;

    private final i.a.a<PartsBindApi> wxRepository;

    private final i.a.a<MarkerApi> checkRepository;

    private final i.a.a<android.content.Context> context;

    private final i.a.a<com.branemex.lift.ui.task.wx.RepairReportPresenter> presenter;

    /**
     * The parameter order must match create() and the call in DaggerRepairReportComponent. Every
     * parameter type differs, so a swap fails to compile.
     */
    public RepairReportActivity_MembersInjector(
            i.a.a<LiftApi> appDataSource,
            i.a.a<CommonApi> reportDataSource,
            i.a.a<MonitorApi> reportRepository,
            i.a.a<PlaceholderApi> taskRepository,
            i.a.a<PartsBindApi> wxRepository,
            i.a.a<MarkerApi> checkRepository,
            i.a.a<android.content.Context> context,
            i.a.a<com.branemex.lift.ui.task.wx.RepairReportPresenter> presenter) {
        this.appDataSource = appDataSource;
        this.reportDataSource = reportDataSource;
        this.reportRepository = reportRepository;
        this.taskRepository = taskRepository;
        this.wxRepository = wxRepository;
        this.checkRepository = checkRepository;
        this.context = context;
        this.presenter = presenter;
    }

    public static a<RepairReportActivity> create(
            i.a.a<LiftApi> appDataSource,
            i.a.a<CommonApi> reportDataSource,
            i.a.a<MonitorApi> reportRepository,
            i.a.a<PlaceholderApi> taskRepository,
            i.a.a<PartsBindApi> wxRepository,
            i.a.a<MarkerApi> checkRepository,
            i.a.a<android.content.Context> context,
            i.a.a<com.branemex.lift.ui.task.wx.RepairReportPresenter> presenter) {
        return new RepairReportActivity_MembersInjector(appDataSource, reportDataSource, reportRepository, taskRepository, wxRepository, checkRepository, context, presenter);
    }

    @Override
    public void a(RepairReportActivity instance) {
        // A null activity fails before any field is touched, so injection never stops halfway.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() runs on every injection, so injecting the same activity twice asks every
        // source again and overwrites the fields.
        instance.apiService = appDataSource.get();
        instance.centralApi = reportDataSource.get();
        instance.foreignApi = reportRepository.get();
        instance.headerInterceptor = taskRepository.get();
        instance.networkModule = wxRepository.get();
        instance.legacyApi = checkRepository.get();
        instance.context = context.get();
        instance.presenter = presenter.get();
    }
}
