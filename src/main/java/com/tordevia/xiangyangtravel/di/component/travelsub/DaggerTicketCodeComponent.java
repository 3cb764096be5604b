/*
 * Builds the ticket code graph: the Builder collects a TicketCodeModule and an AppComponent,
 * initialize chains lazy providers from app-level lookups through the model and view to a cached
 * presenter, and inject places that presenter in TicketInfoActivity. No model, view or presenter
 * is created during construction; they are made on the first inject and reused after. App-level
 * lookups go to the AppComponent each time a lookup provider's get runs, rejecting null with a
 * NullPointerException.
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
import com.tordevia.xiangyangtravel.di.module.travelsub.TicketCodeModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.TicketCodeModule_ProvideTicketCodeModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.TicketCodeModule_ProvideTicketCodeViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.TicketCodeContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.TicketCodeModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.TicketCodeModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.TicketCodePresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.TicketCodePresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.TicketInfoActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built from a TicketCodeModule and the app component; the model, view and presenter providers are
 * wrapped in DoubleCheck, so the screens injected by one component share one presenter.
 */
public final class DaggerTicketCodeComponent implements TicketCodeComponent {
    /**
     * These six providers do not cache: each get calls the AppComponent again and checks the
     * result against null.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Cached concrete model, built from the repository manager, Gson and application lookups.
     */
    private Provider<TicketCodeModel> ticketCodeModelProvider;
    /**
     * Contract-typed model from the module, wrapping ticketCodeModelProvider.
     */
    private Provider<TicketCodeContract.Model> modelProvider;
    private Provider<TicketCodeContract.View> ticketCodeViewProvider;
    /**
     * Built on first get from the model, the view and four app-level lookups, in the order
     * TicketCodePresenter_Factory.create takes them.
     */
    private Provider<TicketCodePresenter> ticketCodePresenterProvider;

    private DaggerTicketCodeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // The lambdas capture this local rather than the builder, so later lookups go straight to
        // the AppComponent.
        final AppComponent appComponent = builder.appComponent;
        this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NULL_COMPONENT);
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NULL_COMPONENT);
        this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NULL_COMPONENT);
        this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NULL_COMPONENT);
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NULL_COMPONENT);
        this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NULL_COMPONENT);
        // Repository manager, Gson and application reach the model in this argument order;
        // DoubleCheck means they are looked up only when the model is first built.
        this.ticketCodeModelProvider = DoubleCheck.provider(TicketCodeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(TicketCodeModule_ProvideTicketCodeModelFactory.create(builder.ticketCodeModule, ticketCodeModelProvider));
        this.ticketCodeViewProvider = DoubleCheck.provider(TicketCodeModule_ProvideTicketCodeViewFactory.create(builder.ticketCodeModule));
        // applicationProvider feeds both this factory and the model factory, so the AppComponent's
        // application() is called once for each when they are first built.
        this.ticketCodePresenterProvider = DoubleCheck.provider(TicketCodePresenter_Factory.create(modelProvider, ticketCodeViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Static constant, so the lambdas above can use it even though it is declared after
     * initialize.
     */
    private static final String NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

    /**
     * Returns the same instance it receives; inject ignores the return value.
     */
    private TicketInfoActivity injectTicketInfoActivity(TicketInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, ticketCodePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TicketInfoActivity activity) {
        injectTicketInfoActivity(activity);
    }

    public static final class Builder {
        private TicketCodeModule ticketCodeModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder ticketCodeModule(TicketCodeModule ticketCodeModule) {
            this.ticketCodeModule = Preconditions.checkNotNull(ticketCodeModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked before the AppComponent; both setters already reject null with a
         * NullPointerException, so these checks only catch a setter that was never called.
         */
        public TicketCodeComponent build() {
            if (ticketCodeModule == null) {
                throw new IllegalStateException(TicketCodeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTicketCodeComponent(this);
        }
    }
}
