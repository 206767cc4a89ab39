/*
 * Wires the task screen's dependencies by hand, in the form of generated Dagger code. The builder
 * collects a UserComponent and a TaskPresenterModule, and build() refuses to go on unless both are
 * set. The constructor turns them into providers: four that read a Context and three API objects
 * from the UserComponent on every get, and one memoised provider for the module's presenter. The
 * two inject methods hand these providers to member injectors, which write them into a
 * TaskFragment or a HomePresenterImpl.
 */
package com.branemex.lift.ui.home;

import android.content.Context;

import com.branemex.lift.api.CommonApi;
import com.branemex.lift.api.LiftApi;
import com.branemex.lift.api.MonitorApi;
import com.branemex.lift.di.UserComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * TaskFragment.initInjection builds a new instance on every call, so everything memoised here
 * belongs to that one component.
 */
public final class DaggerTaskFragmentComponent
        implements TaskFragmentComponent {
    private Provider<Context> contextProvider;

    private Provider<LiftApi> appComponentProvider;

    private Provider<CommonApi> serviceProvider;

    private Provider<MonitorApi> repositoryProvider;

    private Provider<TaskPresenter> presenterProvider;

    private MembersInjector<TaskFragment> fragmentInjector;

    private MembersInjector<HomePresenterImpl> presenterInjector;

    private DaggerTaskFragmentComponent(DaggerTaskFragmentComponentBuilder builder) {
        initialize(builder);
    }

    public static DaggerTaskFragmentComponentBuilder builder() {
        return new DaggerTaskFragmentComponentBuilder();
    }

    /**
     * Each Factory copies builder.appModule into its own field when it is created. Its get asks
     * the UserComponent again on every call and throws NullPointerException with the given message
     * if the answer is null.
     */
    private void initialize(final DaggerTaskFragmentComponentBuilder builder) {
        this.contextProvider =
                new Factory<Context>() {
                    private final UserComponent userComponent = builder.appModule;

                    @Override
                    public Context get() {
                        return Preconditions.checkNotNull(
                                userComponent.getContext(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.appComponentProvider =
                new Factory<LiftApi>() {
                    private final UserComponent userComponent = builder.appModule;

                    @Override
                    public LiftApi get() {
                        return Preconditions.checkNotNull(
                                userComponent.getLiftApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.serviceProvider =
                new Factory<CommonApi>() {
                    private final UserComponent userComponent = builder.appModule;

                    @Override
                    public CommonApi get() {
                        return Preconditions.checkNotNull(
                                userComponent.getCommonApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.repositoryProvider =
                new Factory<MonitorApi>() {
                    private final UserComponent userComponent = builder.appModule;

                    @Override
                    public MonitorApi get() {
                        return Preconditions.checkNotNull(
                                userComponent.getMonitorApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // DoubleCheck memoises the result: the first get calls the module factory, and later gets
        // return that same presenter for this component.
        this.presenterProvider =
                DoubleCheck.provider(TaskPresenterModule_ProvidePresenterFactory.create(builder.presenterModule));
        // The fragment injector takes all five providers in the order its create declares.
        this.fragmentInjector =
                TaskFragment_MembersInjector.create(
                        contextProvider,
                        appComponentProvider,
                        serviceProvider,
                        repositoryProvider,
                        presenterProvider);
        // The presenter injector takes only the LiftApi, CommonApi and Context providers, in that
        // argument order, and no presenter.
        this.presenterInjector =
                HomePresenterImpl_MembersInjector.create(
                        appComponentProvider, serviceProvider, contextProvider);
    }

    /**
     * Both inject methods only delegate, so the work happens in the member injectors built in
     * initialize.
     */
    @Override
    public void inject(TaskFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(HomePresenterImpl presenter) {
        presenterInjector.injectMembers(presenter);
    }

    /**
     * Each setter rejects null at once through checkNotNull and returns this, so calls can be
     * chained.
     */
    public static final class DaggerTaskFragmentComponentBuilder {
        private TaskPresenterModule presenterModule;

        private UserComponent appModule;

        private DaggerTaskFragmentComponentBuilder() {
        }

        public DaggerTaskFragmentComponentBuilder setAppModule(UserComponent appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public DaggerTaskFragmentComponentBuilder setPresenterModule(
                TaskPresenterModule presenterModule) {
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        /**
         * presenterModule is checked before appModule, so when both are missing the message names
         * TaskPresenterModule.
         */
        public TaskFragmentComponent build() {
            if (presenterModule == null) {
                throw new IllegalStateException(
                        TaskPresenterModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(
                        UserComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTaskFragmentComponent(this);
        }
    }
}
