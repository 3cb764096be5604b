/*
 * Hands a DriverRouteActivity its presenter, built from a DriverRouteModule and an AppComponent
 * given to the Builder. build throws unless both were set; the constructor then runs initialize
 * once to chain the providers. AppComponent services feed DriverRouteModel_Factory, the module
 * adapts the model to DriverRouteContract.Model and provides the view, and
 * DriverRoutePresenter_Factory takes these with four more app-level services. Objects are made
 * lazily when inject first reads the presenter, and later reads reuse them.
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
import com.tordevia.xiangyangtravel.di.module.DriverRouteModule;
import com.tordevia.xiangyangtravel.di.module.DriverRouteModule_ProvideDriverRouteModelFactory;
import com.tordevia.xiangyangtravel.di.module.DriverRouteModule_ProvideDriverRouteViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.DriverRouteContract;
import com.tordevia.xiangyangtravel.mvp.model.account.DriverRouteModel;
import com.tordevia.xiangyangtravel.mvp.model.account.DriverRouteModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.DriverRoutePresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.DriverRoutePresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox.DriverRouteActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built from a DriverRouteModule and the app component; the model, view and presenter providers are
 * wrapped in DoubleCheck, so the screens injected by one component share one presenter.
 */
public final class DaggerDriverRouteComponent implements DriverRouteComponent {
    /**
     * Each of these six providers calls the AppComponent anew on every get; caching happens only
     * in the DoubleCheck providers.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Concrete DriverRouteModel; it reaches the presenter only through the module's provide
     * method, wired in modelProvider.
     */
    private Provider<DriverRouteModel> driverRouteModelProvider;
    private Provider<DriverRouteContract.Model> modelProvider;
    private Provider<DriverRouteContract.View> driverRouteViewProvider;
    private Provider<DriverRoutePresenter> driverRoutePresenterProvider;

    /**
     * Private; Builder.build is the only caller, and it runs after both inputs are checked.
     */
    private DaggerDriverRouteComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // Local copy that the lambdas close over, so later changes to the builder do not affect
        // this component.
        final AppComponent appComponent = builder.appComponent;
        // checkNotNull fails at get time with the NULL_COMPONENT message if the AppComponent
        // returns null.
        this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NULL_COMPONENT);
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NULL_COMPONENT);
        this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NULL_COMPONENT);
        this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NULL_COMPONENT);
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NULL_COMPONENT);
        this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NULL_COMPONENT);
        // DoubleCheck stores the first model built and returns it on every later get from this
        // component.
        this.driverRouteModelProvider = DoubleCheck.provider(DriverRouteModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(DriverRouteModule_ProvideDriverRouteModelFactory.create(builder.driverRouteModule, driverRouteModelProvider));
        // Only the module supplies the view; no app-level service is passed in.
        this.driverRouteViewProvider = DoubleCheck.provider(DriverRouteModule_ProvideDriverRouteViewFactory.create(builder.driverRouteModule));
        // Reading this provider the first time builds the model, view and presenter together;
        // argument order matches the factory's create method.
        this.driverRoutePresenterProvider = DoubleCheck.provider(DriverRoutePresenter_Factory.create(modelProvider, driverRouteViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Static and set at class load, so it is ready for the lambdas despite coming after
     * initialize.
     */
    private static final String NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

    /**
     * Fills the presenter field inherited from the base activity; injecting another
     * DriverRouteActivity with this component reuses the same presenter.
     */
    private DriverRouteActivity injectDriverRouteActivity(DriverRouteActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, driverRoutePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(DriverRouteActivity activity) {
        injectDriverRouteActivity(activity);
    }

    /**
     * Each build makes a new component with its own providers, so a fresh component yields a fresh
     * presenter.
     */
    public static final class Builder {
        private DriverRouteModule driverRouteModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null immediately, so build's null check only sees a setter that was never
         * called.
         */
        public Builder driverRouteModule(DriverRouteModule driverRouteModule) {
            this.driverRouteModule = Preconditions.checkNotNull(driverRouteModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the module first; builder().appComponent(c).build() throws IllegalStateException
         * naming DriverRouteModule, and with both missing the module is the one named.
         */
        public DriverRouteComponent build() {
            if (driverRouteModule == null) {
                throw new IllegalStateException(DriverRouteModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDriverRouteComponent(this);
        }
    }
}
