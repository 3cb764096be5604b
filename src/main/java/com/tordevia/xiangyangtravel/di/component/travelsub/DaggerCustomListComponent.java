/*
 * Gives SearchResultActivity and AllRoutesActivity their presenter, a RouteListPresenter built
 * from a CustomListModule and an AppComponent. The Builder requires both inputs before build, and
 * the constructor runs initialize once to chain the providers. AppComponent services feed
 * RouteListModel_Factory, the module turns that model into the contract Model and supplies the
 * view, and RouteListPresenter_Factory joins them. Both inject overloads read one cached presenter
 * provider, so the two activities share the presenter, model and view that a component creates.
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
import com.tordevia.xiangyangtravel.di.module.travelsub.CustomListModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.CustomListModule_ProvideRouteListModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.CustomListModule_ProvideRouteListViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.RouteListContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.RouteListModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.RouteListModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.RouteListPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.RouteListPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.AllRoutesActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.SearchResultActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built from a CustomListModule and the app component; the model, view and presenter providers are
 * wrapped in DoubleCheck, so the screens injected by one component share one presenter.
 */
public final class DaggerCustomListComponent implements CustomListComponent {
    /**
     * These six providers forward to the AppComponent on each get and keep no value of their own.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Concrete RouteListModel; modelProvider passes it through the module, whose result the
     * presenter receives as RouteListContract.Model.
     */
    private Provider<RouteListModel> routeListModelProvider;
    private Provider<RouteListContract.Model> modelProvider;
    private Provider<RouteListContract.View> routeListViewProvider;
    private Provider<RouteListPresenter> routeListPresenterProvider;

    /**
     * Private, so instances exist only through Builder.build, after its two null checks.
     */
    private DaggerCustomListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // Local copy that the lambdas capture, so they do not read the builder once build has
        // returned.
        final AppComponent appComponent = builder.appComponent;
        // If the AppComponent returns null, get throws here with NULL_COMPONENT as its message.
        this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NULL_COMPONENT);
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NULL_COMPONENT);
        this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NULL_COMPONENT);
        this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NULL_COMPONENT);
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NULL_COMPONENT);
        this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NULL_COMPONENT);
        // DoubleCheck builds the model on the first get and returns the same object afterwards, so
        // one component holds at most one RouteListModel.
        this.routeListModelProvider = DoubleCheck.provider(RouteListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(CustomListModule_ProvideRouteListModelFactory.create(builder.customListModule, routeListModelProvider));
        // Depends only on the module; no AppComponent service goes into the view.
        this.routeListViewProvider = DoubleCheck.provider(CustomListModule_ProvideRouteListViewFactory.create(builder.customListModule));
        // Whichever activity is injected first triggers creation of the model, view and presenter
        // here; the arguments follow the factory's create order.
        this.routeListPresenterProvider = DoubleCheck.provider(RouteListPresenter_Factory.create(modelProvider, routeListViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Static, so it is initialized at class load and ready for the lambdas despite being declared
     * after initialize.
     */
    private static final String NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

    /**
     * Sets the base-class presenter field with the component's single cached presenter.
     */
    private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, routeListPresenterProvider.get());
        return instance;
    }

    /**
     * Reads the same provider as injectSearchResultActivity, so after both activities are injected
     * they hold the identical presenter object.
     */
    private AllRoutesActivity injectAllRoutesActivity(AllRoutesActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, routeListPresenterProvider.get());
        return instance;
    }

    /**
     * Overloads are resolved by the argument's static type; each only delegates to its helper.
     */
    @Override
    public void inject(SearchResultActivity activity) {
        injectSearchResultActivity(activity);
    }

    @Override
    public void inject(AllRoutesActivity activity) {
        injectAllRoutesActivity(activity);
    }

    /**
     * Each build yields a new component with new cached providers, so activities injected by
     * different components do not share a presenter.
     */
    public static final class Builder {
        private CustomListModule customListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null right away, so build's check only detects a setter that was never called.
         */
        public Builder customListModule(CustomListModule customListModule) {
            this.customListModule = Preconditions.checkNotNull(customListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is checked first; when both inputs are missing the IllegalStateException
         * names CustomListModule, and only a missing app component alone produces the AppComponent
         * message.
         */
        public CustomListComponent build() {
            if (customListModule == null) {
                throw new IllegalStateException(CustomListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCustomListComponent(this);
        }
    }
}
