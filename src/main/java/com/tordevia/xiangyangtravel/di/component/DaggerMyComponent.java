/*
 * Supplies MyFragment with a MyPresenter built from a MyModule and an AppComponent. Builder
 * collects the two inputs, build checks them, and the constructor runs initialize, which chains
 * the providers: app-level services create MyModel, the module wraps it as the contract model and
 * supplies the view, and the presenter takes both plus more app-level services. Every stage is
 * memoized with DoubleCheck, so one component creates each object at most once, the first time the
 * presenter is asked for.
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
import com.tordevia.xiangyangtravel.di.module.MyModule;
import com.tordevia.xiangyangtravel.di.module.MyModule_ProvideMyModelFactory;
import com.tordevia.xiangyangtravel.di.module.MyModule_ProvideMyViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.MyContract;
import com.tordevia.xiangyangtravel.mvp.model.MyModel;
import com.tordevia.xiangyangtravel.mvp.model.MyModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.MyPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.MyPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.MyFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the "my" tab, built from MyModule and AppComponent.
 */
public final class DaggerMyComponent implements MyComponent {
    /**
     * Memoized concrete model, read by the module factory; it must be assigned before that factory
     * is created.
     */
    private Provider<MyModel> myModelProvider;
    private Provider<MyContract.Model> provideMyModelProvider;
    private Provider<MyContract.View> provideMyViewProvider;
    private Provider<MyPresenter> myPresenterProvider;

    private DaggerMyComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Nothing here calls the AppComponent yet; each lambda queries it when a factory first needs
     * the value, and a null result throws NullPointerException with this message.
     */
    private void initialize(final Builder builder) {
        AppComponent appComponent = builder.appComponent;
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
        this.myModelProvider = DoubleCheck.provider(MyModel_Factory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
                applicationProvider));
        // Depends on myModelProvider already being set above; reordering would pass null into this
        // factory.
        this.provideMyModelProvider = DoubleCheck.provider(MyModule_ProvideMyModelFactory.create(
                builder.myModule, myModelProvider));
        this.provideMyViewProvider = DoubleCheck.provider(MyModule_ProvideMyViewFactory.create(
                builder.myModule));
        // The presenter receives the module-provided model and view plus four app-level services;
        // applicationProvider is the same lambda used for the model.
        this.myPresenterProvider = DoubleCheck.provider(MyPresenter_Factory.create(
                provideMyModelProvider, provideMyViewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method")));
    }

    @Override
    public void inject(MyFragment instance) {
        // The first call triggers creation of the whole chain; injecting another fragment from the
        // same component gives it the same presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, myPresenterProvider.get());
    }

    public static final class Builder {
        private MyModule myModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public MyComponent build() {
            // Both inputs are required; with neither set, the message names MyModule because it is
            // checked first.
            if (myModule == null) {
                throw new IllegalStateException(MyModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyComponent(this);
        }

        public Builder myModule(MyModule myModule) {
            // Null is rejected immediately with NullPointerException, so build's checks only catch
            // a setter never called.
            this.myModule = Preconditions.checkNotNull(myModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
