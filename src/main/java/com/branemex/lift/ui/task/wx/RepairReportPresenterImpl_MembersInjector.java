package com.branemex.lift.ui.task.wx;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;

import g.a;

/**
 * Sets only apiService and centralApi; the view given to the presenter's constructor is left as it
 * is.
 */
public final class RepairReportPresenterImpl_MembersInjector
        implements a<RepairReportPresenterImpl> {
    private final i.a.a<LiftApi> appDataSource;

    private final i.a.a<CommonApi> reportDataSource;

    public RepairReportPresenterImpl_MembersInjector(
            i.a.a<LiftApi> appDataSource, i.a.a<CommonApi> reportDataSource) {
        this.appDataSource = appDataSource;
        this.reportDataSource = reportDataSource;
    }

    public static a<RepairReportPresenterImpl> create(
            i.a.a<LiftApi> appDataSource, i.a.a<CommonApi> reportDataSource) {
        return new RepairReportPresenterImpl_MembersInjector(appDataSource, reportDataSource);
    }

    @Override
    public void a(RepairReportPresenterImpl instance) {
        // A null presenter fails before either field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks both sources again and overwrites the earlier values.
        instance.apiService = appDataSource.get();
        instance.centralApi = reportDataSource.get();
    }
}
