package com.branemex.lift.ui.task.wx;

import g.b.b;
import g.b.d_2;

public final class RepairReportModule_ProvidePresenterFactory implements b<RepairReportPresenter> {
    private final RepairReportModule module;

    public RepairReportModule_ProvidePresenterFactory(RepairReportModule module) {
        this.module = module;
    }

    public static b<RepairReportPresenter> create(RepairReportModule module) {
        return new RepairReportModule_ProvidePresenterFactory(module);
    }

    /**
     * Creates nothing itself: it returns whatever the module built in its constructor, so repeated
     * calls give the same presenter.
     */
    @Override
    public RepairReportPresenter get() {
        RepairReportPresenter presenter = module.providePresenter();
        d_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

}
