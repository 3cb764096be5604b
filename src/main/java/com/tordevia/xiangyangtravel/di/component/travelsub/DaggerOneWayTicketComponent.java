/*
 * Wires the one-way ticket flow: a builder takes a OneWayTicketModule and the app-wide
 * AppComponent, initialize links them into providers, and seven inject overloads give the ticket,
 * redeem, records, given-record, code, detail and info activities their presenter. App-level
 * objects are fetched from the app component on each request, while model, view and presenter are
 * cached per component. Because each of the seven helpers reads the same cached presenter
 * provider, all screens injected through one component end up with one presenter bound to one
 * view.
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
import com.tordevia.xiangyangtravel.di.module.travelsub.OneWayTicketModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.OneWayTicketModule_ProvideOneWayTicketModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.OneWayTicketModule_ProvideOneWayTicketViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OneWayTicketContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.OneWayTicketModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.OneWayTicketModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OneWayTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OneWayTicketPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayGivenRecordActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayRecordsActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayRedeemActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayTicketActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayTicketCodeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayTicketDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayTicketInfoActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built from a OneWayTicketModule and the app component; the model, view and presenter providers are
 * wrapped in DoubleCheck, so the screens injected by one component share one presenter.
 */
public final class DaggerOneWayTicketComponent implements OneWayTicketComponent {
    /**
     * Pass-through providers: every get() calls the app component again and throws if it returns
     * null.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Concrete model, cached and fed to the module's model factory, which supplies the
     * contract-typed model.
     */
    private Provider<OneWayTicketModel> oneWayTicketModelProvider;
    private Provider<OneWayTicketContract.Model> modelProvider;
    /**
     * Contract view type as named in OneWayTicketContract; cached, so all seven activities share
     * the presenter built against the first view the module returns.
     */
    private Provider<OneWayTicketContract.oneWayTicketView> oneWayTicketViewProvider;
    private Provider<OneWayTicketPresenter> oneWayTicketPresenterProvider;

    /**
     * Private: build() is the only way in, after verifying both inputs.
     */
    private DaggerOneWayTicketComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // Captured by the lambdas below, which call it lazily at get() time.
        final AppComponent appComponent = builder.appComponent;
        // The null check happens at request time, so a null from the app component becomes a
        // NullPointerException with NULL_COMPONENT during the first inject, not during build().
        this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NULL_COMPONENT);
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NULL_COMPONENT);
        this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NULL_COMPONENT);
        this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NULL_COMPONENT);
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NULL_COMPONENT);
        this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NULL_COMPONENT);
        // Concrete model built from the repository manager, Gson and Application providers.
        this.oneWayTicketModelProvider = DoubleCheck.provider(OneWayTicketModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(OneWayTicketModule_ProvideOneWayTicketModelFactory.create(builder.oneWayTicketModule, oneWayTicketModelProvider));
        this.oneWayTicketViewProvider = DoubleCheck.provider(OneWayTicketModule_ProvideOneWayTicketViewFactory.create(builder.oneWayTicketModule));
        // The presenter factory's arguments must stay in this order: model, view, error handler,
        // Application, image loader, app manager.
        this.oneWayTicketPresenterProvider = DoubleCheck.provider(OneWayTicketPresenter_Factory.create(modelProvider, oneWayTicketViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Message for the deferred null checks in the lambdas.
     */
    private static final String NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

    private OneWayTicketActivity injectOneWayTicketActivity(OneWayTicketActivity instance) {
        // Example: inject(OneWayTicketActivity) first creates and caches the presenter; a later
        // inject(OneWayRedeemActivity) on this component receives that same instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, oneWayTicketPresenterProvider.get());
        return instance;
    }

    private OneWayRedeemActivity injectOneWayRedeemActivity(OneWayRedeemActivity instance) {
        // Same cached presenter as the ticket activity; nothing here is specific to the redeem
        // screen.
        BaseActivity_MembersInjector.injectMPresenter(instance, oneWayTicketPresenterProvider.get());
        return instance;
    }

    private OneWayRecordsActivity injectOneWayRecordsActivity(OneWayRecordsActivity instance) {
        // Records screen gets the shared presenter, so its calls go to the same model and view as
        // the other one-way screens.
        BaseActivity_MembersInjector.injectMPresenter(instance, oneWayTicketPresenterProvider.get());
        return instance;
    }

    private OneWayGivenRecordActivity injectOneWayGivenRecordActivity(OneWayGivenRecordActivity instance) {
        // Shares the presenter with the six other one-way screens.
        BaseActivity_MembersInjector.injectMPresenter(instance, oneWayTicketPresenterProvider.get());
        return instance;
    }

    private OneWayTicketCodeActivity injectOneWayTicketCodeActivity(OneWayTicketCodeActivity instance) {
        // Code screen receives the cached presenter rather than a new one.
        BaseActivity_MembersInjector.injectMPresenter(instance, oneWayTicketPresenterProvider.get());
        return instance;
    }

    private OneWayTicketDetailActivity injectOneWayTicketDetailActivity(OneWayTicketDetailActivity instance) {
        // Detail screen shares the same presenter instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, oneWayTicketPresenterProvider.get());
        return instance;
    }

    private OneWayTicketInfoActivity injectOneWayTicketInfoActivity(OneWayTicketInfoActivity instance) {
        // Info screen, last of the seven, also reuses the cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, oneWayTicketPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(OneWayTicketActivity activity) {
        // Each overload only delegates to its helper and discards the returned activity; Java
        // picks the overload from the argument's static type.
        injectOneWayTicketActivity(activity);
    }

    @Override
    public void inject(OneWayRedeemActivity activity) {
        injectOneWayRedeemActivity(activity);
    }

    @Override
    public void inject(OneWayRecordsActivity activity) {
        injectOneWayRecordsActivity(activity);
    }

    @Override
    public void inject(OneWayGivenRecordActivity activity) {
        injectOneWayGivenRecordActivity(activity);
    }

    @Override
    public void inject(OneWayTicketCodeActivity activity) {
        injectOneWayTicketCodeActivity(activity);
    }

    @Override
    public void inject(OneWayTicketDetailActivity activity) {
        injectOneWayTicketDetailActivity(activity);
    }

    @Override
    public void inject(OneWayTicketInfoActivity activity) {
        injectOneWayTicketInfoActivity(activity);
    }

    /**
     * Both inputs are required; setters may be called in any order and a repeated call keeps the
     * newest value.
     */
    public static final class Builder {
        private OneWayTicketModule oneWayTicketModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder oneWayTicketModule(OneWayTicketModule oneWayTicketModule) {
            // Null is rejected at once with NullPointerException, so build() only has to detect an
            // unset field.
            this.oneWayTicketModule = Preconditions.checkNotNull(oneWayTicketModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the app component, so with neither set the message names
         * OneWayTicketModule.
         */
        public OneWayTicketComponent build() {
            if (oneWayTicketModule == null) {
                throw new IllegalStateException(OneWayTicketModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Separate builds produce separate components, each with its own cached presenter
            // shared among the activities it injects.
            return new DaggerOneWayTicketComponent(this);
        }
    }
}
