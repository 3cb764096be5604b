/*
 * Wires the online mall screen: a builder gathers an OnlineMallModule and the app-wide
 * AppComponent, initialize builds a provider chain from them, and inject places the presenter into
 * OnlineMallActivity. The six app-level objects are requested from the app component each time
 * they are needed, while the concrete model, contract model, view and presenter are created once
 * and then reused by the component. Object creation beyond the providers waits until the first
 * inject call.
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
import com.tordevia.xiangyangtravel.di.module.travelsub.OnlineMallModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.OnlineMallModule_ProvideOnlineMallModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.OnlineMallModule_ProvideOnlineMallViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OnlineMallContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.OnlineMallModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.OnlineMallModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OnlineMallPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OnlineMallPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.OnlineMallActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built from a OnlineMallModule and the app component; the model, view and presenter providers are
 * wrapped in DoubleCheck, so the screens injected by one component share one presenter.
 */
public final class DaggerOnlineMallComponent implements OnlineMallComponent {
    /**
     * These six forward every get() to the app component and fail on a null result; none of them
     * caches.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Cached concrete model, given to the module's model factory that produces the contract-typed
     * model below.
     */
    private Provider<OnlineMallModel> onlineMallModelProvider;
    private Provider<OnlineMallContract.Model> modelProvider;
    /**
     * View supplied once by the module and then reused for the presenter.
     */
    private Provider<OnlineMallContract.View> onlineMallViewProvider;
    private Provider<OnlineMallPresenter> onlineMallPresenterProvider;

    /**
     * Reached only from Builder.build(), after both inputs are known to be set.
     */
    private DaggerOnlineMallComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // Local captured by the lambdas, which call it only when a value is requested.
        final AppComponent appComponent = builder.appComponent;
        // Because the check runs inside get(), a null from the app component throws
        // NullPointerException with NULL_COMPONENT at first use, typically during inject, not at
        // build().
        this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NULL_COMPONENT);
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NULL_COMPONENT);
        this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NULL_COMPONENT);
        this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NULL_COMPONENT);
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NULL_COMPONENT);
        this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NULL_COMPONENT);
        // Concrete model takes the repository manager, Gson and Application providers in that
        // order.
        this.onlineMallModelProvider = DoubleCheck.provider(OnlineMallModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(OnlineMallModule_ProvideOnlineMallModelFactory.create(builder.onlineMallModule, onlineMallModelProvider));
        this.onlineMallViewProvider = DoubleCheck.provider(OnlineMallModule_ProvideOnlineMallViewFactory.create(builder.onlineMallModule));
        // Argument order matches the presenter factory: model, view, error handler, Application,
        // image loader, app manager.
        this.onlineMallPresenterProvider = DoubleCheck.provider(OnlineMallPresenter_Factory.create(modelProvider, onlineMallViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Message for the lazy null checks in the app-component lambdas.
     */
    private static final String NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

    private OnlineMallActivity injectOnlineMallActivity(OnlineMallActivity instance) {
        // The first get() builds and caches the presenter; injecting another activity with this
        // component returns the same presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, onlineMallPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(OnlineMallActivity activity) {
        // Delegates to the helper and drops its return value.
        injectOnlineMallActivity(activity);
    }

    /**
     * Holds the two required inputs; setter order is free and a second call replaces the first
     * value.
     */
    public static final class Builder {
        private OnlineMallModule onlineMallModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder onlineMallModule(OnlineMallModule onlineMallModule) {
            // Null fails here with NullPointerException instead of at build().
            this.onlineMallModule = Preconditions.checkNotNull(onlineMallModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first, so when both are missing the exception names
         * OnlineMallModule.
         */
        public OnlineMallComponent build() {
            if (onlineMallModule == null) {
                throw new IllegalStateException(OnlineMallModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Every build() returns a new component with its own cached model, view and presenter.
            return new DaggerOnlineMallComponent(this);
        }
    }
}
