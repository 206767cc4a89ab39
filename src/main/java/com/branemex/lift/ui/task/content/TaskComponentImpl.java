/*
 * Builds the task detail screen's dependencies from a parent UserComponent and a
 * TaskPresenterModule. The Builder needs both parts before build creates the component. Its
 * initialize step wraps each parent getter in a provider that rejects null, wraps the module's
 * presenter in a caching provider, and hands all of these to two members injectors. injectActivity
 * and injectPresenter just run those injectors. Providers are called at injection time, not at
 * build time, so the parent getters run again on every injection call.
 */
package com.branemex.lift.ui.task.content;

import android.content.Context;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;
import com.branemex.lift.api.MarkerApi;
import com.branemex.lift.api.MonitorApi;
import com.branemex.lift.api.PartsBindApi;
import com.branemex.lift.api.PlaceholderApi;
import com.branemex.lift.di.UserComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskComponentImpl implements TaskComponent {
    private Provider<LiftApi> apiService;

    private Provider<CommonApi> httpModule;

    private Provider<MonitorApi> reportApi;

    private Provider<PlaceholderApi> taskApi;

    private Provider<PartsBindApi> signApi;

    private Provider<MarkerApi> fileApi;

    private Provider<Context> context;

    private Provider<TaskPresenter> presenterProvider;

    private MembersInjector<TaskDetailActivity> taskDetailInjector;

    private MembersInjector<TaskPresenterImpl> presenterInjector;

    private TaskComponentImpl(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is tied to its target by type and by argument position, not by name: taskApi
     * is filled from getPrefs, signApi from getApi and fileApi from getOkHttp.
     */
    private void initialize(final Builder builder) {
        this.apiService =
                new Factory<LiftApi>() {
                    // The parent component is read from the Builder when initialize runs, so later
                    // changes to the Builder do not reach this provider.
                    private final UserComponent appComponent = builder.appComponent;

                    @Override
                    public LiftApi get() {
                        // A parent getter that returns null fails here with a NullPointerException
                        // at injection time, instead of leaving a null field in the activity.
                        return Preconditions.checkNotNull(
                                appComponent.getLiftApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.httpModule =
                new Factory<CommonApi>() {
                    private final UserComponent appComponent = builder.appComponent;

                    @Override
                    public CommonApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.getCommonApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.reportApi =
                new Factory<MonitorApi>() {
                    private final UserComponent appComponent = builder.appComponent;

                    @Override
                    public MonitorApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.getMonitorApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.taskApi =
                new Factory<PlaceholderApi>() {
                    private final UserComponent appComponent = builder.appComponent;

                    @Override
                    public PlaceholderApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.getPrefs(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.signApi =
                new Factory<PartsBindApi>() {
                    private final UserComponent appComponent = builder.appComponent;

                    @Override
                    public PartsBindApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.getApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.fileApi =
                new Factory<MarkerApi>() {
                    private final UserComponent appComponent = builder.appComponent;

                    @Override
                    public MarkerApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.getOkHttp(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.context =
                new Factory<Context>() {
                    private final UserComponent appComponent = builder.appComponent;

                    @Override
                    public Context get() {
                        return Preconditions.checkNotNull(
                                appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // DoubleCheck keeps the first presenter it gets, so every injection through this component
        // shares one presenter instance.
        this.presenterProvider =
                DoubleCheck.provider(TaskPresenterModule_ProvidePresenterFactory.create(builder.presenterModule));
        // The activity gets all eight dependencies. The presenter injector below gets only the
        // lift API, the common API and the context.
        this.taskDetailInjector =
                TaskDetailActivity_MembersInjector.create(
                        apiService,
                        httpModule,
                        reportApi,
                        taskApi,
                        signApi,
                        fileApi,
                        context,
                        presenterProvider);
        this.presenterInjector =
                TaskPresenter_MembersInjector.create(apiService, httpModule, context);
    }


    /**
     * Fills every injected field of the activity in one pass, so it must run before the activity
     * reads any of them.
     */
    @Override
    public void injectActivity(TaskDetailActivity activity) {
        taskDetailInjector.injectMembers(activity);
    }

    @Override
    public void injectPresenter(TaskPresenterImpl presenterImpl) {
        presenterInjector.injectMembers(presenterImpl);
    }

    /**
     * Each setter rejects null at once, and build rejects any part that was never set, so a built
     * component always has both parts.
     */
    public static final class Builder {
        private TaskPresenterModule presenterModule;

        private UserComponent appComponent;

        private Builder() {
        }

        public Builder taskPresenterModule(TaskPresenterModule taskPresenterModule) {
            this.presenterModule = Preconditions.checkNotNull(taskPresenterModule);
            return this;
        }

        public Builder appComponent(UserComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Building twice from one Builder gives two components with separate DoubleCheck caches.
         * Both still return the same presenter object, because they share one module.
         */
        public TaskComponent build() {
            if (presenterModule == null) {
                throw new IllegalStateException(TaskPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(UserComponent.class.getCanonicalName() + " must be set");
            }
            return new TaskComponentImpl(this);
        }
    }
}
