/*
 * Builds the graph for the bus advert list and detail screens from a BusAdvModule and
 * AppComponent. initialize() first stores six lambda Providers that forward AppComponent accessors
 * with a null check, then chains them into the model, module model, view and presenter providers.
 * Both inject methods pass through private helpers that put the cached presenter into the activity
 * via BaseActivity's members injector.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.travelsub.BusAdvModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.BusAdvModule_ProvideBusAdvModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.BusAdvModule_ProvideBusAdvViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.BusAdvContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.BusAdvModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.BusAdvModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.BusAdvPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.BusAdvPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.busadv.BusAdvActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.busadv.BusAdvDetailActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built from a BusAdvModule and the app component; the model, view and presenter providers are
 * wrapped in DoubleCheck, so the screens injected by one component share one presenter.
 */
public final class DaggerBusAdvComponent implements BusAdvComponent {
    /**
     * These six raw providers are not cached: every get() calls the AppComponent accessor again;
     * only the four DoubleCheck providers below keep their first result.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<BusAdvModel> busAdvModelProvider;
    private Provider<BusAdvContract.Model> modelProvider;
    private Provider<BusAdvContract.View> busAdvViewProvider;
    private Provider<BusAdvPresenter> busAdvPresenterProvider;

    private DaggerBusAdvComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NULL_COMPONENT);
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NULL_COMPONENT);
        this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NULL_COMPONENT);
        this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NULL_COMPONENT);
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NULL_COMPONENT);
        this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NULL_COMPONENT);
        this.busAdvModelProvider = DoubleCheck.provider(BusAdvModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(BusAdvModule_ProvideBusAdvModelFactory.create(builder.busAdvModule, busAdvModelProvider));
        this.busAdvViewProvider = DoubleCheck.provider(BusAdvModule_ProvideBusAdvViewFactory.create(builder.busAdvModule));
        // The presenter factory reuses applicationProvider, which the model factory also takes,
        // and receives the cached modelProvider and busAdvViewProvider rather than the raw
        // factories, so the presenter gets the same model instance as anything else using
        // modelProvider.
        this.busAdvPresenterProvider = DoubleCheck.provider(BusAdvPresenter_Factory.create(modelProvider, busAdvViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Declared after initialize but, as a static final constant, it is set before any instance
     * exists, so the lambdas can name it.
     */
    private static final String NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

    /**
     * Returns the instance it was given, though inject ignores the return value; the first helper
     * call on a component is the one that creates the presenter.
     */
    private BusAdvActivity injectBusAdvActivity(BusAdvActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, busAdvPresenterProvider.get());
        return instance;
    }

    private BusAdvDetailActivity injectBusAdvDetailActivity(BusAdvDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, busAdvPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(BusAdvActivity activity) {
        injectBusAdvActivity(activity);
    }

    @Override
    public void inject(BusAdvDetailActivity activity) {
        injectBusAdvDetailActivity(activity);
    }

    /**
     * Setters throw NullPointerException on null; build() throws IllegalStateException if either
     * input was never set, checking the module first. Each build() makes a separate component with
     * its own cached presenter.
     */
    public static final class Builder {
        private BusAdvModule busAdvModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder busAdvModule(BusAdvModule busAdvModule) {
            this.busAdvModule = Preconditions.checkNotNull(busAdvModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public BusAdvComponent build() {
            if (busAdvModule == null) {
                throw new IllegalStateException(BusAdvModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBusAdvComponent(this);
        }
    }
}
