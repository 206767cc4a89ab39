/*
 * Wires the repair report screen: a Builder collects a UserComponent and a RepairReportModule,
 * initialize turns them into providers, and inject and injectPresenter push those providers'
 * values into an activity or a presenter. Seven providers call the matching UserComponent getter
 * afresh on each get and throw NullPointerException if it returns null, while the presenter
 * provider is memoized. The activity receives all eight values, but the presenter receives only
 * the LiftApi and CommonApi ones, through injectPresenter.
 */
package com.branemex.lift.ui.task.wx;

import android.content.Context;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;
import com.branemex.lift.api.MarkerApi;
import com.branemex.lift.api.MonitorApi;
import com.branemex.lift.api.PartsBindApi;
import com.branemex.lift.api.PlaceholderApi;
import com.branemex.lift.di.UserComponent;

import javax.inject.Provider;

/**
 * 维修报告组件的实现，通过 Builder 创建，依赖 {@link UserComponent} 与 {@link RepairReportModule}。
 */
public final class DaggerRepairReportComponent implements RepairReportComponent {

    /**
     * Backed by UserComponent.getLiftApi and shared by both injectors, which store it as
     * apiService.
     */
    private Provider<LiftApi> appDataSource;

    /**
     * Backed by UserComponent.getCommonApi and shared by both injectors, which store it as
     * centralApi.
     */
    private Provider<CommonApi> reportDataSource;

    private Provider<MonitorApi> reportRepository;

    private Provider<PlaceholderApi> taskRepository;

    private Provider<PartsBindApi> wxRepository;

    private Provider<MarkerApi> checkRepository;

    private Provider<android.content.Context> context;

    /**
     * 由 {@link RepairReportModule} 提供的 {@link RepairReportPresenter}，只创建一次
     */
    private Provider<RepairReportPresenter> presenter;

    private dagger.MembersInjector<RepairReportActivity> activityMembersInjector;

    /**
     * Carries only the LiftApi and CommonApi providers, so injectPresenter leaves every other
     * presenter field untouched.
     */
    private dagger.MembersInjector<RepairReportPresenterImpl> presenterMembersInjector;

    private DaggerRepairReportComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each anonymous factory reads builder.appModule when it is created, so it keeps the
     * UserComponent the builder held at build time even if the builder is later given another one.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.appDataSource =
                new dagger.internal.Factory<LiftApi>() {
                    private final UserComponent component = builder.appModule;

                    @Override
                    public LiftApi get() {
                        LiftApi appData = component.getLiftApi();
                        // A null from the component getter fails here, while injectMembers runs,
                        // not when the field is first used.
                        dagger.internal.Preconditions.checkNotNull(appData, "Cannot return null from a non-@Nullable component method");
                        return appData;
                    }
                };
        this.reportDataSource =
                new dagger.internal.Factory<CommonApi>() {
                    private final UserComponent component = builder.appModule;

                    @Override
                    public CommonApi get() {
                        CommonApi userData = component.getCommonApi();
                        dagger.internal.Preconditions.checkNotNull(userData, "Cannot return null from a non-@Nullable component method");
                        return userData;
                    }
                };
        this.reportRepository =
                new dagger.internal.Factory<MonitorApi>() {
                    private final UserComponent component = builder.appModule;

                    @Override
                    public MonitorApi get() {
                        MonitorApi repository = component.getMonitorApi();
                        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
                        return repository;
                    }
                };
        this.taskRepository =
                new dagger.internal.Factory<PlaceholderApi>() {
                    private final UserComponent component = builder.appModule;

                    @Override
                    public PlaceholderApi get() {
                        // The PlaceholderApi comes from getPrefs and ends up in the activity's
                        // headerInterceptor field.
                        PlaceholderApi prefs = component.getPrefs();
                        dagger.internal.Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable component method");
                        return prefs;
                    }
                };
        this.wxRepository =
                new dagger.internal.Factory<PartsBindApi>() {
                    private final UserComponent component = builder.appModule;

                    @Override
                    public PartsBindApi get() {
                        PartsBindApi api = component.getApi();
                        dagger.internal.Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable component method");
                        return api;
                    }
                };
        this.checkRepository =
                new dagger.internal.Factory<MarkerApi>() {
                    private final UserComponent component = builder.appModule;

                    @Override
                    public MarkerApi get() {
                        // The MarkerApi comes from getOkHttp and ends up in the activity's
                        // legacyApi field.
                        MarkerApi okHttp = component.getOkHttp();
                        dagger.internal.Preconditions.checkNotNull(okHttp, "Cannot return null from a non-@Nullable component method");
                        return okHttp;
                    }
                };
        this.context =
                new dagger.internal.Factory<Context>() {
                    private final UserComponent component = builder.appModule;

                    @Override
                    public android.content.Context get() {
                        Context context = component.getContext();
                        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
                        return context;
                    }
                };
        // DoubleCheck caches the first presenter the module factory returns, so every inject call
        // on this component hands out the same instance; the module also builds that presenter
        // only once, in its constructor.
        this.presenter =
                dagger.internal.DoubleCheck.provider(RepairReportModule_ProvidePresenterFactory.create(builder.repairReportModule));
        // Argument order must match RepairReportActivity_MembersInjector's constructor, which
        // assigns them by position to apiService, centralApi, foreignApi, headerInterceptor,
        // networkModule, legacyApi, context and presenter.
        this.activityMembersInjector =
                RepairReportActivity_MembersInjector.create(
                        appDataSource,
                        reportDataSource,
                        reportRepository,
                        taskRepository,
                        wxRepository,
                        checkRepository,
                        context,
                        presenter);
        this.presenterMembersInjector =
                RepairReportPresenterImpl_MembersInjector.create(appDataSource, reportDataSource);
    }

    @Override
    public void inject(RepairReportActivity activity) {
        // Each call runs every provider again, so injecting a second activity calls the
        // UserComponent getters again but yields the same presenter.
        activityMembersInjector.injectMembers(activity);
    }

    @Override
    public void injectPresenter(RepairReportPresenterImpl presenter) {
        // Sets apiService and centralApi on the given presenter; its load and submit methods call
        // apiService.
        presenterMembersInjector.injectMembers(presenter);
    }

    public static final class Builder {
        /**
         * The parent UserComponent; its getters back seven of the eight activity providers.
         */
        private UserComponent appModule;

        private RepairReportModule repairReportModule;

        private Builder() {
        }

        /**
         * Rejects null immediately with NullPointerException; calling it again replaces the
         * earlier value.
         */
        public Builder appModule(UserComponent appModule) {
            dagger.internal.Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }

        public Builder repairReportModule(RepairReportModule repairReportModule) {
            dagger.internal.Preconditions.checkNotNull(repairReportModule);
            this.repairReportModule = repairReportModule;
            return this;
        }

        /**
         * 两个依赖都必须已设置，否则抛出 IllegalStateException
         */
        public RepairReportComponent build() {
            // repairReportModule is checked first, so when neither dependency is set the message
            // names RepairReportModule.
            if (repairReportModule == null) {
                throw new IllegalStateException(RepairReportModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(UserComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRepairReportComponent(this);
        }
    }

}
