/*
 * Adapts TaskPresenterModule to a Factory: each get returns the module's presenter and throws if
 * it is null. DaggerTaskFragmentComponent wraps this in DoubleCheck, so get runs at most once per
 * component.
 */
package com.branemex.lift.ui.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskPresenterModule_ProvidePresenterFactory implements Factory<TaskPresenter> {
    private final TaskPresenterModule module;

    public TaskPresenterModule_ProvidePresenterFactory(TaskPresenterModule module) {
        this.module = module;
    }

    public static Factory<TaskPresenter> create(TaskPresenterModule module) {
        return new TaskPresenterModule_ProvidePresenterFactory(module);
    }

    @Override
    public TaskPresenter get() {
        return Preconditions.checkNotNull(module.getPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
