/*
 * Supplies StartPageActivity with a StartPagePresenter built from a StartPageModule and an
 * AppComponent. The Builder gathers both inputs, build checks that each was set, and the private
 * constructor runs initialize once to chain the providers. App-level services create
 * StartPageModel, the module adapts it to the contract model and supplies the view, and the
 * presenter takes both plus further app-level services. Each stage is wrapped in DoubleCheck, so
 * one component creates every object at most once, lazily, when the activity is first injected.
 */
package com.tordevia.xiangyangtravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.StartPageModule;
import com.tordevia.xiangyangtravel.di.module.StartPageModule_ProvideStartPageModelFactory;
import com.tordevia.xiangyangtravel.di.module.StartPageModule_ProvideStartPageViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.StartPageContract;
import com.tordevia.xiangyangtravel.mvp.model.StartPageModel;
import com.tordevia.xiangyangtravel.mvp.model.StartPageModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.StartPagePresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.StartPagePresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.StartPageActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the start page, built from StartPageModule and AppComponent.
 */
public final class DaggerStartPageComponent implements StartPageComponent {
    /**
     * Memoized concrete model; it is the input of the module's model factory and must be assigned
     * before it.
     */
    private Provider<StartPageModel> startPageModelProvider;
    private Provider<StartPageContract.Model> provideStartPageModelProvider;
    private Provider<StartPageContract.View> provideStartPageViewProvider;
    /**
     * Memoized presenter handed out by inject; the same instance for every call on this component.
     */
    private Provider<StartPagePresenter> startPagePresenterProvider;

    private DaggerStartPageComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * No AppComponent method runs here; each lambda calls it on demand, and a null result throws
     * NullPointerException with the given message when a factory first needs it.
     */
    private void initialize(final Builder builder) {
        AppComponent appComponent = builder.appComponent;
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
        this.startPageModelProvider = DoubleCheck.provider(StartPageModel_Factory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
                applicationProvider));
        // Uses startPageModelProvider as already assigned; if the two statements were swapped this
        // factory would get null.
        this.provideStartPageModelProvider = DoubleCheck.provider(StartPageModule_ProvideStartPageModelFactory.create(
                builder.startPageModule, startPageModelProvider));
        this.provideStartPageViewProvider = DoubleCheck.provider(StartPageModule_ProvideStartPageViewFactory.create(
                builder.startPageModule));
        // applicationProvider is the same lambda given to the model, so model and presenter see
        // the same application.
        this.startPagePresenterProvider = DoubleCheck.provider(StartPagePresenter_Factory.create(
                provideStartPageModelProvider, provideStartPageViewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method")));
    }

    @Override
    public void inject(StartPageActivity instance) {
        // The presenter is set through BaseActivity's members injector; the first call builds the
        // whole chain.
        BaseActivity_MembersInjector.injectMPresenter(instance, startPagePresenterProvider.get());
    }

    public static final class Builder {
        private StartPageModule startPageModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public StartPageComponent build() {
            // A missing module is reported before a missing AppComponent.
            if (startPageModule == null) {
                throw new IllegalStateException(StartPageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerStartPageComponent(this);
        }

        public Builder startPageModule(StartPageModule startPageModule) {
            // Rejects null right away with NullPointerException, so build only has to catch
            // setters never called.
            this.startPageModule = Preconditions.checkNotNull(startPageModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
