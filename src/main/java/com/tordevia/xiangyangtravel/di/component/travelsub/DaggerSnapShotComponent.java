/*
 * Wires the snapshot upload screen and the shot protocol screen to separate presenters. A Builder
 * takes a SnapShotModule and an AppComponent, and initialize builds app-level providers, one
 * memoized model and two memoized views. It then builds SnapShotPresenter on View and
 * SnapShotProPresenter on ProtocolView, both on the same Model. Each inject writes its presenter
 * into mPresenter through BaseActivity_MembersInjector, and repeated injects through one component
 * reuse the same presenters.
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
import com.tordevia.xiangyangtravel.di.module.travelsub.SnapShotModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.SnapShotModule_ProvideSnapShotModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.SnapShotModule_ProvideSnapShotProViewFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.SnapShotModule_ProvideSnapShotViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.SnapShotContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.SnapShotModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.SnapShotModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.SnapShotPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.SnapShotPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.SnapShotProPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.SnapShotProPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.snapshot.ShotProtocolActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.snapshot.SnapShotUpActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built from a SnapShotModule and the app component; the model, view and presenter providers are
 * wrapped in DoubleCheck, so the screens injected by one component share one presenter.
 */
public final class DaggerSnapShotComponent implements SnapShotComponent {
    /**
     * App-level providers that query the AppComponent on every get() and cache nothing.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Memoized layer: model, views and presenters are each created once per component, on first
     * use.
     */
    private Provider<SnapShotModel> snapShotModelProvider;
    private Provider<SnapShotContract.Model> modelProvider;
    private Provider<SnapShotContract.View> snapShotViewProvider;
    /**
     * A second view type from the same module, used only by the protocol presenter.
     */
    private Provider<SnapShotContract.ProtocolView> snapShotProViewProvider;
    private Provider<SnapShotPresenter> snapShotPresenterProvider;
    private Provider<SnapShotProPresenter> snapShotProPresenterProvider;

    /**
     * Reachable only through builder().build(), which has already validated both inputs.
     */
    private DaggerSnapShotComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // The lambdas below capture this local, so the AppComponent used is the one present when
        // build() ran.
        final AppComponent appComponent = builder.appComponent;
        // A null return from the AppComponent raises NullPointerException with NULL_COMPONENT at
        // get() time.
        this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NULL_COMPONENT);
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NULL_COMPONENT);
        this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NULL_COMPONENT);
        this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NULL_COMPONENT);
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NULL_COMPONENT);
        this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NULL_COMPONENT);
        // Built lazily from the repository manager, Gson and application, and only once per
        // component.
        this.snapShotModelProvider = DoubleCheck.provider(SnapShotModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module receives the memoized concrete model and exposes it as the contract Model;
        // the result is memoized again.
        this.modelProvider = DoubleCheck.provider(SnapShotModule_ProvideSnapShotModelFactory.create(builder.snapShotModule, snapShotModelProvider));
        this.snapShotViewProvider = DoubleCheck.provider(SnapShotModule_ProvideSnapShotViewFactory.create(builder.snapShotModule));
        // Like the view above, this reads only the module passed to the builder.
        this.snapShotProViewProvider = DoubleCheck.provider(SnapShotModule_ProvideSnapShotProViewFactory.create(builder.snapShotModule));
        // Each dependency provider is assigned above this line before it is passed in; the upload
        // presenter uses View.
        this.snapShotPresenterProvider = DoubleCheck.provider(SnapShotPresenter_Factory.create(modelProvider, snapShotViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
        // Shares modelProvider with the upload presenter, so both presenters work on one model
        // object while each has its own view.
        this.snapShotProPresenterProvider = DoubleCheck.provider(SnapShotProPresenter_Factory.create(modelProvider, snapShotProViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * A compile-time constant, so initialize may use it despite being declared later.
     */
    private static final String NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

    /**
     * The first call creates SnapShotPresenter; later calls on this component hand back the same
     * instance.
     */
    private SnapShotUpActivity injectSnapShotUpActivity(SnapShotUpActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, snapShotPresenterProvider.get());
        return instance;
    }

    /**
     * The protocol screen gets SnapShotProPresenter, not the upload presenter.
     */
    private ShotProtocolActivity injectShotProtocolActivity(ShotProtocolActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, snapShotProPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(SnapShotUpActivity activity) {
        injectSnapShotUpActivity(activity);
    }

    @Override
    public void inject(ShotProtocolActivity activity) {
        injectShotProtocolActivity(activity);
    }

    /**
     * Collects the module and app component; each setter throws NullPointerException on null.
     */
    public static final class Builder {
        private SnapShotModule snapShotModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder snapShotModule(SnapShotModule snapShotModule) {
            this.snapShotModule = Preconditions.checkNotNull(snapShotModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the module before the app component, so with both unset the exception names
         * SnapShotModule.
         */
        public SnapShotComponent build() {
            if (snapShotModule == null) {
                throw new IllegalStateException(SnapShotModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSnapShotComponent(this);
        }
    }
}
