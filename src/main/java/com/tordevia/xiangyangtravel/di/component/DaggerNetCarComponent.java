/*
 * Supplies NetCarFragment with a NetCarPresenter built from a NetCarModule and an AppComponent.
 * The Builder holds the two inputs until build checks them and calls the private constructor,
 * which runs initialize once. There the providers form a chain: app-level services make
 * NetCarModel, the module adapts it to the contract model and supplies the view, and the presenter
 * combines these with more app-level services. DoubleCheck memoizes each stage, so one component
 * yields a single instance of each, created lazily on the first inject.
 */
package com.tordevia.xiangyangtravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.NetCarModule;
import com.tordevia.xiangyangtravel.di.module.NetCarModule_ProvideNetCarModelFactory;
import com.tordevia.xiangyangtravel.di.module.NetCarModule_ProvideNetCarViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.NetCarContract;
import com.tordevia.xiangyangtravel.mvp.model.NetCarModel;
import com.tordevia.xiangyangtravel.mvp.model.NetCarModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.NetCarPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.NetCarPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.NetCarFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the ride-hailing tab, built from NetCarModule and AppComponent.
 */
public final class DaggerNetCarComponent implements NetCarComponent {
    /**
     * Memoized concrete model; the module's model factory reads this field, so it is set first.
     */
    private Provider<NetCarModel> netCarModelProvider;
    private Provider<NetCarContract.Model> provideNetCarModelProvider;
    private Provider<NetCarContract.View> provideNetCarViewProvider;
    /**
     * Memoized presenter; every inject on this component returns the same instance.
     */
    private Provider<NetCarPresenter> netCarPresenterProvider;

    private DaggerNetCarComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * appComponent is only captured here; each lambda calls it when a factory first needs the
     * value, and a null result throws NullPointerException with the given message at that point.
     */
    private void initialize(final Builder builder) {
        AppComponent appComponent = builder.appComponent;
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
        this.netCarModelProvider = DoubleCheck.provider(NetCarModel_Factory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
                applicationProvider));
        // Must follow the assignment of netCarModelProvider, since the field's current value is
        // passed; earlier it would still be null.
        this.provideNetCarModelProvider = DoubleCheck.provider(NetCarModule_ProvideNetCarModelFactory.create(
                builder.netCarModule, netCarModelProvider));
        // The view comes only from the module, which takes no other dependency here.
        this.provideNetCarViewProvider = DoubleCheck.provider(NetCarModule_ProvideNetCarViewFactory.create(
                builder.netCarModule));
        this.netCarPresenterProvider = DoubleCheck.provider(NetCarPresenter_Factory.create(
                provideNetCarModelProvider, provideNetCarViewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method")));
    }

    @Override
    public void inject(NetCarFragment instance) {
        // The first call creates the presenter together with its model and view; later calls reuse
        // them.
        BaseFragment_MembersInjector.injectMPresenter(instance, netCarPresenterProvider.get());
    }

    public static final class Builder {
        private NetCarModule netCarModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public NetCarComponent build() {
            // Both inputs are required and are checked in this order, so a missing module is
            // reported first.
            if (netCarModule == null) {
                throw new IllegalStateException(NetCarModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNetCarComponent(this);
        }

        public Builder netCarModule(NetCarModule netCarModule) {
            // checkNotNull throws NullPointerException on null here, before build is reached.
            this.netCarModule = Preconditions.checkNotNull(netCarModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
