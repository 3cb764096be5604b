/*
 * Builds a Dagger component that gives TicketSelectActivity its presenter. The Builder must
 * receive both a TicketSelectModule and an AppComponent before build() succeeds. initialize chains
 * the providers: three adapters read IRepositoryManager, Gson and Application from AppComponent
 * and feed TicketSelectModel_Factory, and the module exposes the resulting model as the contract
 * Model and also supplies the contract View. inject builds a presenter from that model and view,
 * fills four of its fields from AppComponent, and stores it in the activity's mPresenter.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.travelsub.TicketSelectModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.TicketSelectModule_ProvideTicketSelectModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.TicketSelectModule_ProvideTicketSelectViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.TicketSelectContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.TicketSelectModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.TicketSelectModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.TicketSelectPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.TicketSelectPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.TicketSelectPresenter_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.TicketSelectActivity;

import javax.inject.Provider;

/**
 * One instance holds one set of providers, so activities injected by the same component share the
 * cached model and view but each gets its own presenter.
 */
public final class DaggerTicketSelectComponent implements TicketSelectComponent {
    /**
     * Read on every injection to fill presenter fields, not only during initialize.
     */
    private AppComponent appComponent;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Cached concrete model; provideTicketSelectModelProvider wraps it, so it must be assigned
     * first.
     */
    private Provider<TicketSelectModel> ticketSelectModelProvider;
    private Provider<TicketSelectContract.Model> provideTicketSelectModelProvider;
    private Provider<TicketSelectContract.View> provideTicketSelectViewProvider;

    /**
     * Only Builder.build calls this, after both builder fields have been checked as non-null.
     */
    private DaggerTicketSelectComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call constructs a new presenter, which is never cached, then member-injects it; only
     * the model and view passed in are shared across calls.
     */
    private TicketSelectPresenter getTicketSelectPresenter() {
        return injectTicketSelectPresenter(
                TicketSelectPresenter_Factory.newTicketSelectPresenter(provideTicketSelectModelProvider.get(),
                        provideTicketSelectViewProvider.get()));
    }

    /**
     * Order matters: each provider is built from ones assigned before it, so reordering would pass
     * null into a factory. The adapters only keep the AppComponent, so nothing is fetched from it
     * until a get() call.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck creates the model on the first get() and returns that same instance
        // afterwards, with locking so concurrent first calls still yield one model.
        this.ticketSelectModelProvider = DoubleCheck.provider(TicketSelectModel_Factory.create(repositoryManagerProvider,
                gsonProvider, applicationProvider));
        this.provideTicketSelectModelProvider = DoubleCheck.provider(TicketSelectModule_ProvideTicketSelectModelFactory
                .create(builder.ticketSelectModule, ticketSelectModelProvider));
        // The view is obtained only from the module instance given to the builder, not from
        // AppComponent.
        this.provideTicketSelectViewProvider = DoubleCheck
                .provider(TicketSelectModule_ProvideTicketSelectViewFactory.create(builder.ticketSelectModule));
        this.appComponent = builder.appComponent;
    }

    /**
     * mPresenter is the only activity member set here.
     */
    private TicketSelectActivity injectTicketSelectActivity(TicketSelectActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, getTicketSelectPresenter());
        return instance;
    }

    /**
     * These fields are set after construction; each checkNotNull throws NullPointerException with
     * the quoted message if AppComponent returns null.
     */
    private TicketSelectPresenter injectTicketSelectPresenter(TicketSelectPresenter instance) {
        TicketSelectPresenter_MembersInjector.injectMErrorHandler(instance,
                Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        TicketSelectPresenter_MembersInjector.injectMApplication(instance,
                Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
        TicketSelectPresenter_MembersInjector.injectMImageLoader(instance,
                Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        TicketSelectPresenter_MembersInjector.injectMAppManager(instance,
                Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Public entry point; the activity is filled in place and nothing is returned.
     */
    @Override
    public void inject(TicketSelectActivity activity) {
        injectTicketSelectActivity(activity);
    }

    /**
     * Setters reject null at once; build() rejects a missing value with IllegalStateException,
     * e.g. builder().appComponent(c).build() throws because the module was never set.
     */
    public static final class Builder {
        private TicketSelectModule ticketSelectModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public TicketSelectComponent build() {
            // The module is checked first, so when both are missing the message names
            // TicketSelectModule.
            if (ticketSelectModule == null) {
                throw new IllegalStateException(TicketSelectModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTicketSelectComponent(this);
        }

        /**
         * Returns this for chaining; a second call replaces the earlier module.
         */
        public Builder ticketSelectModule(TicketSelectModule ticketSelectModule) {
            this.ticketSelectModule = Preconditions.checkNotNull(ticketSelectModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * No caching here: every get() asks AppComponent again, and caching happens only in the
     * DoubleCheck wrappers around the model.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same lazy adapter as ApplicationProvider, for Gson.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component " +
                    "method");
        }
    }

    /**
     * Same lazy adapter, for the repository manager handed to the model.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable " +
                    "component method");
        }
    }
}
