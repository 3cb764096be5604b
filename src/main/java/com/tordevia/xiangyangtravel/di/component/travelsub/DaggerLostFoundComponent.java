/*
 * Wires the lost-and-found screen: a builder collects a LostFoundModule and the app-wide
 * AppComponent, initialize turns them into a chain of providers, and inject hands
 * LostFoundActivity its presenter. App-level objects (repository manager, Gson, Application, error
 * handler, image loader, app manager) are fetched from the app component on every request, while
 * the concrete model, contract model, view and presenter are built at most once per component.
 * Only provider objects exist until something first asks for the presenter.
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
import com.tordevia.xiangyangtravel.di.module.travelsub.LostFoundModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.LostFoundModule_ProvideLostFoundModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.LostFoundModule_ProvideLostFoundViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.LostFoundContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.LostFoundModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.LostFoundModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.LostFoundPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.LostFoundPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.lostfound.LostFoundActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built from a LostFoundModule and the app component; the model, view and presenter providers are
 * wrapped in DoubleCheck, so the screens injected by one component share one presenter.
 */
public final class DaggerLostFoundComponent implements LostFoundComponent {
    /**
     * Unscoped: each get() calls the matching AppComponent method again and rejects a null result.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Passed to the module's model factory, which supplies the contract-typed model held by
     * modelProvider.
     */
    private Provider<LostFoundModel> lostFoundModelProvider;
    private Provider<LostFoundContract.Model> modelProvider;
    private Provider<LostFoundContract.LostFoundView> lostFoundViewProvider;
    private Provider<LostFoundPresenter> lostFoundPresenterProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked both inputs.
     */
    private DaggerLostFoundComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // Read once into a local that the lambdas below capture, so later changes to the builder's
        // field do not reach them.
        final AppComponent appComponent = builder.appComponent;
        // The null check runs inside get(), not here, so a null from the app component surfaces as
        // a NullPointerException carrying NULL_COMPONENT when the value is first requested, not
        // when build() runs.
        this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NULL_COMPONENT);
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NULL_COMPONENT);
        this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NULL_COMPONENT);
        this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NULL_COMPONENT);
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NULL_COMPONENT);
        this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NULL_COMPONENT);
        this.lostFoundModelProvider = DoubleCheck.provider(LostFoundModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(LostFoundModule_ProvideLostFoundModelFactory.create(builder.lostFoundModule, lostFoundModelProvider));
        this.lostFoundViewProvider = DoubleCheck.provider(LostFoundModule_ProvideLostFoundViewFactory.create(builder.lostFoundModule));
        // Arguments follow the order the presenter factory's create takes: model, view, then the
        // four app-level providers.
        this.lostFoundPresenterProvider = DoubleCheck.provider(LostFoundPresenter_Factory.create(modelProvider, lostFoundViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Message used by the lazy null checks in the lambdas above.
     */
    private static final String NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

    private LostFoundActivity injectLostFoundActivity(LostFoundActivity instance) {
        // The first get() builds and caches the presenter; a second inject on this same component
        // hands that same instance to the new activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, lostFoundPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(LostFoundActivity activity) {
        // Delegates to the helper; the returned instance is only for chaining and is discarded
        // here.
        injectLostFoundActivity(activity);
    }

    /**
     * Both setters must be called before build(), in either order; calling one twice keeps the
     * last value.
     */
    public static final class Builder {
        private LostFoundModule lostFoundModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder lostFoundModule(LostFoundModule lostFoundModule) {
            // A null argument fails here with NullPointerException instead of reaching the check
            // in build().
            this.lostFoundModule = Preconditions.checkNotNull(lostFoundModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the app component, so with neither set the message names
         * LostFoundModule.
         */
        public LostFoundComponent build() {
            if (lostFoundModule == null) {
                throw new IllegalStateException(LostFoundModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Each build() makes a new component with its own cached providers, so presenters are
            // cached per component, not across builds.
            return new DaggerLostFoundComponent(this);
        }
    }
}
