/*
 * Wires the ticket-list fragment: a builder takes a MyTicketListModule and the app-wide
 * AppComponent, initialize links them into providers, and inject gives MyTicketFragment its
 * presenter through the fragment base class's member injector. Repository manager, Gson,
 * Application, error handler, image loader and app manager are asked of the app component on each
 * request; the concrete model, contract model, view and presenter are cached once per component.
 * The presenter is created lazily, on the first inject call.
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
import com.tordevia.xiangyangtravel.di.module.MyTicketListModule;
import com.tordevia.xiangyangtravel.di.module.MyTicketListModule_ProvideMyTicketListModelFactory;
import com.tordevia.xiangyangtravel.di.module.MyTicketListModule_ProvideMyTicketListViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.MyTicketContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.MyTicketListModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.MyTicketListModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.MyTicketListPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.MyTicketListPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.custom.MyTicketFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built from a MyTicketListModule and the app component; the model, view and presenter providers are
 * wrapped in DoubleCheck, so the screens injected by one component share one presenter.
 */
public final class DaggerMyTicketListComponent implements MyTicketListComponent {
    /**
     * Unscoped providers: every get() goes back to the app component and checks the result for
     * null.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Concrete model, built from the repository manager, Gson and Application providers, then
     * handed to the module's model factory.
     */
    private Provider<MyTicketListModel> myTicketListModelProvider;
    private Provider<MyTicketContract.Model> modelProvider;
    /**
     * Typed as MyTicketContract.View; it comes from the module alone and is cached, so the
     * presenter is tied to whatever view the module returned first.
     */
    private Provider<MyTicketContract.View> myTicketListViewProvider;
    private Provider<MyTicketListPresenter> myTicketListPresenterProvider;

    /**
     * Only reachable through Builder.build(), which guarantees both the module and the app
     * component are present.
     */
    private DaggerMyTicketListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // Captured by the lambdas below; the builder is not consulted again after initialize
        // returns.
        final AppComponent appComponent = builder.appComponent;
        // Null results are caught at get() time, so a misbehaving app component shows up as a
        // NullPointerException with NULL_COMPONENT during injection rather than at build().
        this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NULL_COMPONENT);
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NULL_COMPONENT);
        this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NULL_COMPONENT);
        this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NULL_COMPONENT);
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NULL_COMPONENT);
        this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NULL_COMPONENT);
        this.myTicketListModelProvider = DoubleCheck.provider(MyTicketListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module instance from the builder is shared by this factory and the view factory on
        // the next line.
        this.modelProvider = DoubleCheck.provider(MyTicketListModule_ProvideMyTicketListModelFactory.create(builder.myTicketListModule, myTicketListModelProvider));
        this.myTicketListViewProvider = DoubleCheck.provider(MyTicketListModule_ProvideMyTicketListViewFactory.create(builder.myTicketListModule));
        // Parameter order matters: model, view, error handler, Application, image loader, app
        // manager, matching the presenter factory's create.
        this.myTicketListPresenterProvider = DoubleCheck.provider(MyTicketListPresenter_Factory.create(modelProvider, myTicketListViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Error text for the deferred null checks above.
     */
    private static final String NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

    private MyTicketFragment injectMyTicketFragment(MyTicketFragment instance) {
        // First call builds and caches the presenter; injecting a second fragment with this
        // component reuses that presenter rather than making another.
        BaseFragment_MembersInjector.injectMPresenter(instance, myTicketListPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MyTicketFragment fragment) {
        // Calls the helper and ignores the returned fragment.
        injectMyTicketFragment(fragment);
    }

    /**
     * Collects the two required inputs; setters may run in any order and a repeated call
     * overwrites the earlier value.
     */
    public static final class Builder {
        private MyTicketListModule myTicketListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder myTicketListModule(MyTicketListModule myTicketListModule) {
            // Rejects null at once with NullPointerException, so build() only ever sees an unset
            // field, never an explicit null.
            this.myTicketListModule = Preconditions.checkNotNull(myTicketListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the module first, so if both inputs are missing the exception names
         * MyTicketListModule.
         */
        public MyTicketListComponent build() {
            if (myTicketListModule == null) {
                throw new IllegalStateException(MyTicketListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // A fresh component per call, so separate builds keep separately cached models and
            // presenters.
            return new DaggerMyTicketListComponent(this);
        }
    }
}
