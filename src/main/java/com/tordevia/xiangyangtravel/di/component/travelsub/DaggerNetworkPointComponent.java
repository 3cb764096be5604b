/*
 * Wires the network-point screen: a builder gathers a NetworkPointModule and the app-wide
 * AppComponent, initialize chains them into providers, and inject sets NetworkPointActivity's
 * presenter. Six app-level objects are looked up through the app component on every request,
 * whereas the concrete model, contract model, view and presenter are built once and then reused
 * for the life of the component. No model or presenter is created before the first inject.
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
import com.tordevia.xiangyangtravel.di.module.travelsub.NetworkPointModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.NetworkPointModule_ProvideNetworkPointModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.NetworkPointModule_ProvideNetworkPointViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.NetworkPointContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.NetworkPointModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.NetworkPointModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.NetworkPointPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.NetworkPointPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.networkpoint.NetworkPointActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built from a NetworkPointModule and the app component; the model, view and presenter providers are
 * wrapped in DoubleCheck, so the screens injected by one component share one presenter.
 */
public final class DaggerNetworkPointComponent implements NetworkPointComponent {
    /**
     * These six forward to the app component on each get(); nothing is cached for them here.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Cached concrete model; the module's model factory receives this provider to supply the
     * contract-typed model.
     */
    private Provider<NetworkPointModel> networkPointModelProvider;
    private Provider<NetworkPointContract.Model> modelProvider;
    /**
     * Cached view from the module, so every presenter lookup sees the same view object.
     */
    private Provider<NetworkPointContract.View> networkPointViewProvider;
    private Provider<NetworkPointPresenter> networkPointPresenterProvider;

    /**
     * All wiring happens here; the constructor is private so only build() can call it.
     */
    private DaggerNetworkPointComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // Local copy captured by the lambdas; the lambdas call it later, not now.
        final AppComponent appComponent = builder.appComponent;
        // Checking inside the lambda defers the failure: a null repository manager throws
        // NullPointerException with NULL_COMPONENT only when first requested, for example while
        // the presenter is being built during inject.
        this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NULL_COMPONENT);
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NULL_COMPONENT);
        this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NULL_COMPONENT);
        this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NULL_COMPONENT);
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NULL_COMPONENT);
        this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NULL_COMPONENT);
        // The concrete model takes the repository manager, Gson and Application providers in that
        // order.
        this.networkPointModelProvider = DoubleCheck.provider(NetworkPointModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(NetworkPointModule_ProvideNetworkPointModelFactory.create(builder.networkPointModule, networkPointModelProvider));
        this.networkPointViewProvider = DoubleCheck.provider(NetworkPointModule_ProvideNetworkPointViewFactory.create(builder.networkPointModule));
        // The presenter factory takes the cached model and view plus four unscoped app-level
        // providers, in this exact order.
        this.networkPointPresenterProvider = DoubleCheck.provider(NetworkPointPresenter_Factory.create(modelProvider, networkPointViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Message attached to the null checks in the app-component lambdas.
     */
    private static final String NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

    private NetworkPointActivity injectNetworkPointActivity(NetworkPointActivity instance) {
        // The first get() creates the presenter; later injects through this component return that
        // same cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, networkPointPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(NetworkPointActivity activity) {
        // Thin wrapper over the helper; the helper's return value is dropped.
        injectNetworkPointActivity(activity);
    }

    /**
     * Both fields must be set before build(); setter order does not matter, and a second call
     * replaces the first value.
     */
    public static final class Builder {
        private NetworkPointModule networkPointModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder networkPointModule(NetworkPointModule networkPointModule) {
            // Passing null throws NullPointerException here rather than being deferred to build().
            this.networkPointModule = Preconditions.checkNotNull(networkPointModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module check comes first, so with nothing set the IllegalStateException names
         * NetworkPointModule.
         */
        public NetworkPointComponent build() {
            if (networkPointModule == null) {
                throw new IllegalStateException(NetworkPointModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Every build() yields a separate component with separately cached model, view and
            // presenter.
            return new DaggerNetworkPointComponent(this);
        }
    }
}
