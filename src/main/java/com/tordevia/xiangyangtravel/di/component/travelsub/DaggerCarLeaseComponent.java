/*
 * Gives CarLeaseActivity and CarLeaseApplyActivity their presenter, built from a CarLeaseModule
 * and an AppComponent passed to the Builder. build demands both inputs, and the constructor runs
 * initialize once. Services taken from the AppComponent feed the model factory, the module adapts
 * that model and supplies the view, and the presenter factory combines them. Both inject overloads
 * read the same cached presenter provider, so the two activities are handed one object, and any
 * state it keeps is visible to both.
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
import com.tordevia.xiangyangtravel.di.module.travelsub.CarLeaseModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.CarLeaseModule_ProvideCarLeaseModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.CarLeaseModule_ProvideCarLeaseViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.CarLeaseContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.CarLeaseModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.CarLeaseModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.CarLeasePresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.CarLeasePresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.carlease.CarLeaseActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.carlease.CarLeaseApplyActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built from a CarLeaseModule and the app component; the model, view and presenter providers are
 * wrapped in DoubleCheck, so the screens injected by one component share one presenter.
 */
public final class DaggerCarLeaseComponent implements CarLeaseComponent {
    /**
     * Each of these six providers calls the AppComponent on every get and caches nothing; caching
     * happens only in the DoubleCheck-wrapped providers below.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Concrete model; modelProvider runs it through the module, and the presenter receives that
     * result as CarLeaseContract.Model.
     */
    private Provider<CarLeaseModel> carLeaseModelProvider;
    private Provider<CarLeaseContract.Model> modelProvider;
    private Provider<CarLeaseContract.View> carLeaseViewProvider;
    private Provider<CarLeasePresenter> carLeasePresenterProvider;

    /**
     * Private, reached only through Builder.build once both inputs have been checked.
     */
    private DaggerCarLeaseComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // Held in a local so the lambdas capture the app component itself rather than reading the
        // builder later.
        final AppComponent appComponent = builder.appComponent;
        // A null from the AppComponent fails at get time with the NULL_COMPONENT message instead
        // of reaching a factory.
        this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NULL_COMPONENT);
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NULL_COMPONENT);
        this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NULL_COMPONENT);
        this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NULL_COMPONENT);
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NULL_COMPONENT);
        this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NULL_COMPONENT);
        // With DoubleCheck, the first get creates the model and later gets return it, so both
        // activities end up working with one model.
        this.carLeaseModelProvider = DoubleCheck.provider(CarLeaseModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(CarLeaseModule_ProvideCarLeaseModelFactory.create(builder.carLeaseModule, carLeaseModelProvider));
        // The view comes from the module alone, so both activities' presenter is wired to the
        // single view the module supplies.
        this.carLeaseViewProvider = DoubleCheck.provider(CarLeaseModule_ProvideCarLeaseViewFactory.create(builder.carLeaseModule));
        // The first get from either inject path creates the model, the view and this presenter;
        // the arguments match the order of the factory's create method.
        this.carLeasePresenterProvider = DoubleCheck.provider(CarLeasePresenter_Factory.create(modelProvider, carLeaseViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Static and initialized at class load, so it is available to the lambdas even though it is
     * declared after initialize.
     */
    private static final String NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

    /**
     * Fills the presenter field from the activity's base class with the shared cached presenter.
     */
    private CarLeaseActivity injectCarLeaseActivity(CarLeaseActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, carLeasePresenterProvider.get());
        return instance;
    }

    /**
     * Same provider as injectCarLeaseActivity, so if CarLeaseActivity was injected first, this
     * activity receives that very presenter rather than a new one.
     */
    private CarLeaseApplyActivity injectCarLeaseApplyActivity(CarLeaseApplyActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, carLeasePresenterProvider.get());
        return instance;
    }

    /**
     * The overloads are chosen by the argument's static type; each one only delegates to its
     * private helper.
     */
    @Override
    public void inject(CarLeaseActivity activity) {
        injectCarLeaseActivity(activity);
    }

    @Override
    public void inject(CarLeaseApplyActivity activity) {
        injectCarLeaseApplyActivity(activity);
    }

    /**
     * A new component from build has its own DoubleCheck providers, so activities injected by
     * different components get different presenters.
     */
    public static final class Builder {
        private CarLeaseModule carLeaseModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null is refused here at once, leaving build's null check only for a setter never called.
         */
        public Builder carLeaseModule(CarLeaseModule carLeaseModule) {
            this.carLeaseModule = Preconditions.checkNotNull(carLeaseModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the module first: builder().appComponent(c).build() throws IllegalStateException
         * naming CarLeaseModule, and with neither set the module is still the one reported.
         */
        public CarLeaseComponent build() {
            if (carLeaseModule == null) {
                throw new IllegalStateException(CarLeaseModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCarLeaseComponent(this);
        }
    }
}
