/*
 * Sets the two API fields a RepairReportPresenterImpl uses. DaggerRepairReportComponent builds it
 * from the same LiftApi and CommonApi providers it gives the activity injector, so presenter and
 * activity get their values from the same UserComponent getters.
 */
package com.branemex.lift.ui.task.wx;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;

import dagger.MembersInjector;

public final class RepairReportPresenterImpl_MembersInjector
        implements MembersInjector<RepairReportPresenterImpl> {
    private final javax.inject.Provider<LiftApi> appDataSource;

    private final javax.inject.Provider<CommonApi> reportDataSource;

    public RepairReportPresenterImpl_MembersInjector(
            javax.inject.Provider<LiftApi> appDataSource, javax.inject.Provider<CommonApi> reportDataSource) {
        this.appDataSource = appDataSource;
        this.reportDataSource = reportDataSource;
    }

    public static MembersInjector<RepairReportPresenterImpl> create(
            javax.inject.Provider<LiftApi> appDataSource, javax.inject.Provider<CommonApi> reportDataSource) {
        return new RepairReportPresenterImpl_MembersInjector(appDataSource, reportDataSource);
    }

    @Override
    public void injectMembers(RepairReportPresenterImpl instance) {
        // A null presenter is rejected before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are written directly, so they must stay visible to this package.
        instance.apiService = appDataSource.get();
        instance.centralApi = reportDataSource.get();
    }
}
