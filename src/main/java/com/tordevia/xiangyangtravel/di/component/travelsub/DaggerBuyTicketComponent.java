/*
 * Hands a BuyTicketActivity its presenter, built from a BuyTicketModule and an AppComponent. The
 * Builder collects both inputs and refuses to build without either one; the constructor then runs
 * initialize once. Services from the AppComponent feed BuyTicketModel_Factory, the module adapts
 * that model to the contract type and supplies the view, and all of them feed
 * BuyTicketPresenter_Factory. The objects are made lazily, on the first inject, and the
 * injectBuyTicketActivity helper is the only place a presenter is read.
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
import com.tordevia.xiangyangtravel.di.module.BuyTicketModule;
import com.tordevia.xiangyangtravel.di.module.BuyTicketModule_ProvideBuyTicketModelFactory;
import com.tordevia.xiangyangtravel.di.module.BuyTicketModule_ProvideBuyTicketViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.BuyTicketContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.BuyTicketModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.BuyTicketModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.BuyTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.BuyTicketPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.BuyTicketActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built from a BuyTicketModule and the app component; the model, view and presenter providers are
 * wrapped in DoubleCheck, so the screens injected by one component share one presenter.
 */
public final class DaggerBuyTicketComponent implements BuyTicketComponent {
    /**
     * These six providers are thin lambdas over the AppComponent; each get calls the matching
     * AppComponent method again rather than holding the value.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Concrete model held behind DoubleCheck; modelProvider passes it to the module, and the
     * presenter sees only the module's result typed as BuyTicketContract.Model.
     */
    private Provider<BuyTicketModel> buyTicketModelProvider;
    private Provider<BuyTicketContract.Model> modelProvider;
    private Provider<BuyTicketContract.View> buyTicketViewProvider;
    private Provider<BuyTicketPresenter> buyTicketPresenterProvider;

    /**
     * Private constructor; only Builder.build calls it, after both of its checks have passed.
     */
    private DaggerBuyTicketComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // Local copy captured by the lambdas below, so they keep working however the builder is
        // used after build.
        final AppComponent appComponent = builder.appComponent;
        // checkNotNull turns a null from the AppComponent into an exception carrying
        // NULL_COMPONENT, raised when get is called, not when the component is built.
        this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NULL_COMPONENT);
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NULL_COMPONENT);
        this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NULL_COMPONENT);
        this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NULL_COMPONENT);
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NULL_COMPONENT);
        this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NULL_COMPONENT);
        // DoubleCheck caches the first result, so every later get on this component returns the
        // same model object.
        this.buyTicketModelProvider = DoubleCheck.provider(BuyTicketModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(BuyTicketModule_ProvideBuyTicketModelFactory.create(builder.buyTicketModule, buyTicketModelProvider));
        // Only the module feeds the view provider; no AppComponent service is involved.
        this.buyTicketViewProvider = DoubleCheck.provider(BuyTicketModule_ProvideBuyTicketViewFactory.create(builder.buyTicketModule));
        // Nothing is built yet: the first get creates the model, view and presenter in one pass,
        // and the argument order follows the factory's create method.
        this.buyTicketPresenterProvider = DoubleCheck.provider(BuyTicketPresenter_Factory.create(modelProvider, buyTicketViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * A static constant, set at class load, so the lambdas can use it even though the declaration
     * comes after initialize.
     */
    private static final String NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

    /**
     * Sets the presenter field inherited from the activity's base class, using the cached
     * presenter from this component.
     */
    private BuyTicketActivity injectBuyTicketActivity(BuyTicketActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, buyTicketPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(BuyTicketActivity activity) {
        injectBuyTicketActivity(activity);
    }

    /**
     * Every build returns a fresh component with fresh cached providers, so a new component means
     * a new model and presenter.
     */
    public static final class Builder {
        private BuyTicketModule buyTicketModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null fails immediately here, so the later check in build only detects a setter that was
         * never called.
         */
        public Builder buyTicketModule(BuyTicketModule buyTicketModule) {
            this.buyTicketModule = Preconditions.checkNotNull(buyTicketModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the app component; with neither set, the
         * IllegalStateException names BuyTicketModule and ends in "must be set".
         */
        public BuyTicketComponent build() {
            if (buyTicketModule == null) {
                throw new IllegalStateException(BuyTicketModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBuyTicketComponent(this);
        }
    }
}
