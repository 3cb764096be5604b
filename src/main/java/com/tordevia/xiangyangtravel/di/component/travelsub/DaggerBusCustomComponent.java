/*
 * Hands a BusCustomFragment its presenter, built from a BusCustomModule and an AppComponent that
 * the caller passes to the Builder. build refuses to run unless both inputs were set, and the
 * constructor then runs initialize once to chain the providers. Services from the AppComponent
 * feed the model factory, the module turns that model into the contract Model and supplies the
 * view, and all of these feed the presenter factory. No model, view or presenter exists until the
 * first inject call pulls the chain; later calls reuse what was cached.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.travelsub.BusCustomModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.BusCustomModule_ProvideBusCustomModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.BusCustomModule_ProvideBusCustomViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.BusCustomContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.BusCustomModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.BusCustomModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.BusCustomPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.BusCustomPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.custom.BusCustomFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built from a BusCustomModule and the app component; the model, view and presenter providers are
 * wrapped in DoubleCheck, so the screens injected by one component share one presenter.
 */
public final class DaggerBusCustomComponent implements BusCustomComponent {
    /**
     * These six app-level providers call the AppComponent again on every get and cache nothing
     * themselves; the model and presenter factories are the ones that hold results.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Holds the concrete model; modelProvider hands it to the module, and the module's result, not
     * this object directly, is what the presenter receives.
     */
    private Provider<BusCustomModel> busCustomModelProvider;
    private Provider<BusCustomContract.Model> modelProvider;
    private Provider<BusCustomContract.View> busCustomViewProvider;
    private Provider<BusCustomPresenter> busCustomPresenterProvider;

    /**
     * Private, so every instance comes from Builder.build, which has already checked that both
     * inputs are present.
     */
    private DaggerBusCustomComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // Copied to a local so the lambdas below can capture it; the builder itself is not
        // referenced after this method.
        final AppComponent appComponent = builder.appComponent;
        // If the AppComponent returns null, get fails here with NULL_COMPONENT as its message,
        // before the value can reach a factory.
        this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NULL_COMPONENT);
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NULL_COMPONENT);
        this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NULL_COMPONENT);
        this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NULL_COMPONENT);
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NULL_COMPONENT);
        this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NULL_COMPONENT);
        // DoubleCheck makes the first get build the model and every later get return that same
        // object, so one component never makes a second model.
        this.busCustomModelProvider = DoubleCheck.provider(BusCustomModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(BusCustomModule_ProvideBusCustomModelFactory.create(builder.busCustomModule, busCustomModelProvider));
        // The view depends on the module alone and takes no other provider.
        this.busCustomViewProvider = DoubleCheck.provider(BusCustomModule_ProvideBusCustomViewFactory.create(builder.busCustomModule));
        // The first get here cascades through modelProvider and busCustomViewProvider and reads
        // the four app-level services; the arguments are in the order the factory's create method
        // declares.
        this.busCustomPresenterProvider = DoubleCheck.provider(BusCustomPresenter_Factory.create(modelProvider, busCustomViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Static, so it is set when the class loads and is ready before any lambda in initialize runs,
     * even though it is declared below it.
     */
    private static final String NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

    /**
     * Writes into the presenter field declared by the fragment's base class; injecting a second
     * fragment through this component hands it the same cached presenter.
     */
    private BusCustomFragment injectBusCustomFragment(BusCustomFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, busCustomPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(BusCustomFragment fragment) {
        injectBusCustomFragment(fragment);
    }

    /**
     * Each build makes a new component with its own cached providers, so two components built from
     * one Builder do not share a model or presenter.
     */
    public static final class Builder {
        private BusCustomModule busCustomModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null at once, so the null check in build only catches a setter that was never
         * called.
         */
        public Builder busCustomModule(BusCustomModule busCustomModule) {
            this.busCustomModule = Preconditions.checkNotNull(busCustomModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first, so builder().appComponent(c).build() throws
         * IllegalStateException naming BusCustomModule, and calling neither setter also names the
         * module.
         */
        public BusCustomComponent build() {
            if (busCustomModule == null) {
                throw new IllegalStateException(BusCustomModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBusCustomComponent(this);
        }
    }
}
