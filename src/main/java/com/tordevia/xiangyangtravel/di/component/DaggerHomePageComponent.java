/*
 * Wires one home page presenter for two screens from a HomePageModule and an AppComponent. The
 * Builder collects both inputs, and build passes itself to the private constructor, which runs
 * initialize once to chain the providers. App-level services feed the model, the module adapts
 * that model and supplies the view, and all of them feed the presenter. Each stage is wrapped in
 * DoubleCheck, so one component instance creates each object at most once, on first use. Both
 * inject methods read the same presenter provider, so a fragment and an activity injected from one
 * component get the same presenter.
 */
package com.tordevia.xiangyangtravel.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.di.module.HomePageModule;
import com.tordevia.xiangyangtravel.di.module.HomePageModule_ProvideHomePageModelFactory;
import com.tordevia.xiangyangtravel.di.module.HomePageModule_ProvideHomePageViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.HomePageContract;
import com.tordevia.xiangyangtravel.mvp.model.HomePageModel;
import com.tordevia.xiangyangtravel.mvp.model.HomePageModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.HomePagePresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.HomePagePresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelMoreActivity;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.HomePageFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component of the home page tab, built from HomePageModule and AppComponent.
 */
public final class DaggerHomePageComponent implements HomePageComponent {
    /**
     * Memoized holder of the concrete model; the module's model factory reads this field, so it
     * has to be assigned first.
     */
    private Provider<HomePageModel> homePageModelProvider;
    private Provider<HomePageContract.Model> provideHomePageModelProvider;
    private Provider<HomePageContract.View> provideHomePageViewProvider;
    /**
     * Memoized presenter shared by both inject overloads; nothing in the chain above it is created
     * until its first get.
     */
    private Provider<HomePagePresenter> homePagePresenterProvider;

    private DaggerHomePageComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The app-level lambdas do not touch the AppComponent until a factory asks for a value; a null
     * from the AppComponent then throws NullPointerException with this message at that moment, not
     * here.
     */
    private void initialize(final Builder builder) {
        AppComponent appComponent = builder.appComponent;
        Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
        this.homePageModelProvider = DoubleCheck.provider(HomePageModel_Factory.create(
                () -> Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method"),
                applicationProvider));
        // Must stay after homePageModelProvider is assigned, because the field's current value is
        // passed here; swapping the two statements would hand this factory null.
        this.provideHomePageModelProvider = DoubleCheck.provider(HomePageModule_ProvideHomePageModelFactory.create(
                builder.homePageModule, homePageModelProvider));
        this.provideHomePageViewProvider = DoubleCheck.provider(HomePageModule_ProvideHomePageViewFactory.create(
                builder.homePageModule));
        this.homePagePresenterProvider = DoubleCheck.provider(HomePagePresenter_Factory.create(
                provideHomePageModelProvider, provideHomePageViewProvider,
                () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
                applicationProvider,
                () -> Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"),
                () -> Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method")));
    }

    @Override
    public void inject(HomePageFragment instance) {
        // The first call builds the presenter, and with it the model and view through the module;
        // later calls, including the TravelMoreActivity overload, return that same instance.
        BaseFragment_MembersInjector.injectMPresenter(instance, homePagePresenterProvider.get());
    }

    @Override
    public void inject(TravelMoreActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, homePagePresenterProvider.get());
    }

    public static final class Builder {
        private HomePageModule homePageModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public HomePageComponent build() {
            // Both inputs are required and are checked in this order, so with neither set the
            // message names HomePageModule.
            if (homePageModule == null) {
                throw new IllegalStateException(HomePageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomePageComponent(this);
        }

        public Builder homePageModule(HomePageModule homePageModule) {
            // A null argument fails here with NullPointerException, so the checks in build only
            // catch a setter that was never called.
            this.homePageModule = Preconditions.checkNotNull(homePageModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
