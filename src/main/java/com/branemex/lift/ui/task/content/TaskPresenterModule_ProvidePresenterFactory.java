/*
 * Adapts TaskPresenterModule to a Dagger provider. get asks the module for its presenter on each
 * call and throws a NullPointerException if the module returns null. Caching comes from the
 * component's DoubleCheck wrapper, not from this factory.
 */
package com.branemex.lift.ui.task.content;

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
