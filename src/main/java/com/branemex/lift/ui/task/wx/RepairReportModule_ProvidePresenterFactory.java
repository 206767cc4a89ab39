/*
 * Adapts RepairReportModule.providePresenter to Dagger's Factory; each get calls the module again,
 * but the component wraps this factory in DoubleCheck so it is asked only once.
 */
package com.branemex.lift.ui.task.wx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairReportModule_ProvidePresenterFactory implements Factory<RepairReportPresenter> {
    private final RepairReportModule module;

    public RepairReportModule_ProvidePresenterFactory(RepairReportModule module) {
        this.module = module;
    }

    public static Factory<RepairReportPresenter> create(RepairReportModule module) {
        return new RepairReportModule_ProvidePresenterFactory(module);
    }

    @Override
    public RepairReportPresenter get() {
        RepairReportPresenter presenter = module.providePresenter();
        // A null presenter throws NullPointerException here rather than reaching the activity.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

}
