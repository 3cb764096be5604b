/*
 * Supplies MainActivity with its MainPresenter, built from a MainModule and an AppComponent. The
 * Builder gathers both, build checks them, and the constructor runs initialize once to link the
 * providers. App-level services make the MainModel, the module turns it into the contract model
 * and supplies the view, and all of these make the presenter. DoubleCheck wraps each stage, so one
 * component creates each object at most once, and only when inject first asks for the presenter.
 */
package com.tordevia.xiangyangtravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.MainModule;
import com.tordevia.xiangyangtravel.di.module.MainModule_ProvideMainModelFactory;
import com.tordevia.xiangyangtravel.di.module.MainModule_ProvideMainViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.MainContract;
import com.tordevia.xiangyangtravel.mvp.model.MainModel;
import com.tordevia.xiangyangtravel.mvp.model.MainModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.MainPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.MainPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the main screen, built from MainModule and AppComponent.
 */
public final class DaggerMainComponent implements MainComponent {
    /**
     * Memoized concrete model; it is read by the module factory on the next stage.
     */
    private Provider<MainModel> mainModelProvider;
    private Provider<MainContract.Model> provideMainModelProvider;
    private Provider<MainContract.View> provideMainViewProvider;
    private Provider<MainPresenter> mainPresenterProvider;

    private DaggerMainComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The six app-level services are read lazily through lambdas; a null from the AppComponent
     * surfaces as NullPointerException with this message when a factory first needs that service.
     */
    private void initialize(final Builder builder) {
        AppComponent appComponent = builder.appComponent;
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
        this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
                applicationProvider));
        // Reads mainModelProvider as it is already assigned above; moving this statement before it
        // would pass a null provider.
        this.provideMainModelProvider = DoubleCheck.provider(MainModule_ProvideMainModelFactory.create(
                builder.mainModule, mainModelProvider));
        this.provideMainViewProvider = DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(
                builder.mainModule));
        // The same applicationProvider lambda feeds both the model and the presenter, so both get
        // the AppComponent's application.
        this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(
                provideMainModelProvider, provideMainViewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method")));
    }

    @Override
    public void inject(MainActivity instance) {
        // The presenter is set through BaseNFCActivity's members injector; repeated inject calls
        // on one component give the same presenter.
        BaseNFCActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    }

    public static final class Builder {
        private MainModule mainModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public MainComponent build() {
            // A missing module is reported before a missing AppComponent.
            if (mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        public Builder mainModule(MainModule mainModule) {
            // checkNotNull makes a null argument fail here rather than in build.
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
