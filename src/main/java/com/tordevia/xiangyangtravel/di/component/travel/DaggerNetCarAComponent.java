/*
 * Builds the dependency graph for three web travel screens from a NetCarAModule and AppComponent.
 * initialize() turns each needed AppComponent accessor into a lambda Provider, hands them to the
 * model and presenter factories, and wraps model, view and presenter in DoubleCheck. Because the
 * presenter itself is cached, every inject call on one component stores the same NetCarAPresenter
 * in its activity.
 */
package com.tordevia.xiangyangtravel.di.component.travel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.travel.NetCarAModule;
import com.tordevia.xiangyangtravel.di.module.travel.NetCarAModule_ProvideNetCarAModelFactory;
import com.tordevia.xiangyangtravel.di.module.travel.NetCarAModule_ProvideNetCarAViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travel.NetCarAContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.NetCarAModel;
import com.tordevia.xiangyangtravel.mvp.model.travel.NetCarAModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.NetCarAPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.NetCarAPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.NetCarAActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.XYTravelActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ConvenientActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the web travel pages (ride-hailing and travel H5), built from NetCarAModule and AppComponent.
 */
public final class DaggerNetCarAComponent implements NetCarAComponent {
    private Provider<NetCarAModel> netCarAModelProvider;
    private Provider<NetCarAContract.Model> provideNetCarAModelProvider;
    private Provider<NetCarAContract.View> provideNetCarAViewProvider;
    private Provider<NetCarAPresenter> netCarAPresenterProvider;

    private DaggerNetCarAComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * appComponent is captured in a local so the lambdas can read it; the component keeps no field
     * for it, and DoubleCheck delays creating model, view and presenter until the first get().
     */
    private void initialize(final Builder builder) {
        AppComponent appComponent = builder.appComponent;
        // Shared by the model factory and the presenter factory; each get() re-reads application()
        // and throws a NullPointerException with the message if it is null.
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
        this.netCarAModelProvider = DoubleCheck.provider(NetCarAModel_Factory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
                applicationProvider));
        this.provideNetCarAModelProvider = DoubleCheck.provider(NetCarAModule_ProvideNetCarAModelFactory.create(
                builder.netCarAModule, netCarAModelProvider));
        this.provideNetCarAViewProvider = DoubleCheck.provider(NetCarAModule_ProvideNetCarAViewFactory.create(
                builder.netCarAModule));
        // With DoubleCheck here there is one presenter per built component: NetCarAActivity,
        // XYTravelActivity and ConvenientActivity injected by the same component all receive that
        // instance, built on the one cached model and view.
        this.netCarAPresenterProvider = DoubleCheck.provider(NetCarAPresenter_Factory.create(
                provideNetCarAModelProvider, provideNetCarAViewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Stores the cached presenter through BaseActivity's members injector; whichever of these
     * three calls runs first is the one that creates it.
     */
    @Override
    public void inject(NetCarAActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, netCarAPresenterProvider.get());
    }

    @Override
    public void inject(XYTravelActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, netCarAPresenterProvider.get());
    }

    @Override
    public void inject(ConvenientActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, netCarAPresenterProvider.get());
    }

    /**
     * Setters may be called in either order and reject null immediately; build() checks the module
     * first, then AppComponent, and throws IllegalStateException naming whichever is missing.
     */
    public static final class Builder {
        private NetCarAModule netCarAModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public NetCarAComponent build() {
            if (netCarAModule == null) {
                throw new IllegalStateException(NetCarAModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNetCarAComponent(this);
        }

        public Builder netCarAModule(NetCarAModule netCarAModule) {
            this.netCarAModule = Preconditions.checkNotNull(netCarAModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
