/*
 * Wires the ride-ticket screens to a single presenter. A Builder takes a RideTicketModule and an
 * AppComponent, build() validates them, and initialize links app-level services to the model, to
 * the RideTicketView supplied by the module, and to RideTicketPresenter. All seven inject methods
 * write the same memoized presenter into mPresenter through BaseActivity_MembersInjector. The
 * ticket, activate, expired, apply, code, records and my-ticket screens injected through one
 * component object therefore share that presenter, its model and its one view.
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
import com.tordevia.xiangyangtravel.di.module.travelsub.RideTicketModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.RideTicketModule_ProvideRideTicketModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.RideTicketModule_ProvideRideTicketViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RideTicketContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.RideTicketModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.RideTicketModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.RideTicketPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.RideTicketPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.MyRideTicketActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideExpiredTicketActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideTicketActivateActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideTicketActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideTicketApplyActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideTicketCodeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideTicketRecordsActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built from a RideTicketModule and the app component; the model, view and presenter providers are
 * wrapped in DoubleCheck, so the screens injected by one component share one presenter.
 */
public final class DaggerRideTicketComponent implements RideTicketComponent {
    /**
     * App-level providers: each get() calls the AppComponent anew and stores nothing.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Memoized providers: the first get() creates the object and every later get() on this
     * component returns it.
     */
    private Provider<RideTicketModel> rideTicketModelProvider;
    private Provider<RideTicketContract.Model> modelProvider;
    /**
     * Only one view type exists in this component, so the single presenter, and with it every
     * screen, is bound to this one view object.
     */
    private Provider<RideTicketContract.RideTicketView> rideTicketViewProvider;
    private Provider<RideTicketPresenter> rideTicketPresenterProvider;

    /**
     * Private; instances come only from builder().build(), after both inputs have been checked.
     */
    private DaggerRideTicketComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // Read once here; the lambdas below close over this local, so the AppComponent is fixed
        // when the component is built.
        final AppComponent appComponent = builder.appComponent;
        // A null from the AppComponent becomes a NullPointerException carrying NULL_COMPONENT,
        // raised on get() rather than now.
        this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NULL_COMPONENT);
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NULL_COMPONENT);
        this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NULL_COMPONENT);
        this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NULL_COMPONENT);
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NULL_COMPONENT);
        this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NULL_COMPONENT);
        // The model is not constructed yet; DoubleCheck builds it on first demand from the
        // repository manager, Gson and application providers.
        this.rideTicketModelProvider = DoubleCheck.provider(RideTicketModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module adapts the memoized concrete model to the contract type, and that result is
        // memoized as well.
        this.modelProvider = DoubleCheck.provider(RideTicketModule_ProvideRideTicketModelFactory.create(builder.rideTicketModule, rideTicketModelProvider));
        this.rideTicketViewProvider = DoubleCheck.provider(RideTicketModule_ProvideRideTicketViewFactory.create(builder.rideTicketModule));
        // Providers are assigned in dependency order, so every provider passed into this factory
        // is already set. The presenter is built the first time any of the seven screens is
        // injected.
        this.rideTicketPresenterProvider = DoubleCheck.provider(RideTicketPresenter_Factory.create(modelProvider, rideTicketViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * A compile-time constant, so it is usable in initialize even though it is declared after it.
     */
    private static final String NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

    /**
     * Every injector in this class reads the same provider, so the first call builds the presenter
     * and the other six screens receive that same instance.
     */
    private RideTicketActivity injectRideTicketActivity(RideTicketActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, rideTicketPresenterProvider.get());
        return instance;
    }

    private RideTicketActivateActivity injectRideTicketActivateActivity(RideTicketActivateActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, rideTicketPresenterProvider.get());
        return instance;
    }

    private RideExpiredTicketActivity injectRideExpiredTicketActivity(RideExpiredTicketActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, rideTicketPresenterProvider.get());
        return instance;
    }

    private RideTicketApplyActivity injectRideTicketApplyActivity(RideTicketApplyActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, rideTicketPresenterProvider.get());
        return instance;
    }

    private RideTicketCodeActivity injectRideTicketCodeActivity(RideTicketCodeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, rideTicketPresenterProvider.get());
        return instance;
    }

    private RideTicketRecordsActivity injectRideTicketRecordsActivity(RideTicketRecordsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, rideTicketPresenterProvider.get());
        return instance;
    }

    private MyRideTicketActivity injectMyRideTicketActivity(MyRideTicketActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, rideTicketPresenterProvider.get());
        return instance;
    }

    /**
     * Only delegates; a second inject of the same activity sets mPresenter to the same memoized
     * presenter again.
     */
    @Override
    public void inject(RideTicketActivity activity) {
        injectRideTicketActivity(activity);
    }

    @Override
    public void inject(RideTicketActivateActivity activity) {
        injectRideTicketActivateActivity(activity);
    }

    @Override
    public void inject(RideExpiredTicketActivity activity) {
        injectRideExpiredTicketActivity(activity);
    }

    @Override
    public void inject(RideTicketApplyActivity activity) {
        injectRideTicketApplyActivity(activity);
    }

    @Override
    public void inject(RideTicketCodeActivity activity) {
        injectRideTicketCodeActivity(activity);
    }

    @Override
    public void inject(RideTicketRecordsActivity activity) {
        injectRideTicketRecordsActivity(activity);
    }

    @Override
    public void inject(MyRideTicketActivity activity) {
        injectMyRideTicketActivity(activity);
    }

    /**
     * Collects the module and the app component; both must be set before build().
     */
    public static final class Builder {
        private RideTicketModule rideTicketModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null immediately with NullPointerException, so build() only has to detect a
         * setter that was never called.
         */
        public Builder rideTicketModule(RideTicketModule rideTicketModule) {
            this.rideTicketModule = Preconditions.checkNotNull(rideTicketModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first, so with both inputs missing the exception names
         * RideTicketModule.
         */
        public RideTicketComponent build() {
            if (rideTicketModule == null) {
                throw new IllegalStateException(RideTicketModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRideTicketComponent(this);
        }
    }
}
