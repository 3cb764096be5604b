/*
 * Assembles the advertisement feature's dependencies using Dagger's runtime helpers. A Builder
 * collects an AdvertisementModule and the app-wide AppComponent. initialize turns them into a
 * chain of Providers, and each inject call sets the presenter on a fragment or activity. Model,
 * view and presenter providers are wrapped in DoubleCheck, so each is created once per component
 * and then reused. The AppComponent adapters call back into AppComponent on every get.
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
import com.tordevia.xiangyangtravel.di.module.AdvertisementModule;
import com.tordevia.xiangyangtravel.di.module.AdvertisementModule_ProvideAdvertisementModelFactory;
import com.tordevia.xiangyangtravel.di.module.AdvertisementModule_ProvideAdvertisementViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.AdvertisementContract;
import com.tordevia.xiangyangtravel.mvp.model.AdvertisementModel;
import com.tordevia.xiangyangtravel.mvp.model.AdvertisementModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.user.AdvertisementPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.user.AdvertisementPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.QrcodeSuccessActivity;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.AdvertisementFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAdvertisementComponent
        implements AdvertisementComponent {
    /**
     * Scoped provider of the concrete model, built from the repository manager, Gson and
     * Application.
     */
    private Provider<AdvertisementModel>
            advertisementModelProvider;
    /**
     * The contract-typed model the presenter depends on; the module derives it from
     * advertisementModelProvider.
     */
    private Provider<AdvertisementContract.Model>
            provideAdvertisementModelProvider;
    /**
     * The view comes from the module alone and takes no other dependency.
     */
    private Provider<AdvertisementContract.View>
            provideAdvertisementViewProvider;
    /**
     * Holds one presenter per component, shared by both injection targets.
     */
    private Provider<AdvertisementPresenter>
            advertisementPresenterProvider;
    /**
     * The fields below adapt AppComponent methods to Provider; they are unscoped, so each get
     * queries AppComponent again.
     */
    private AppComponentRepositoryManager
            repositoryManagerProvider;
    private AppComponentGson
            gsonProvider;
    private AppComponentApplication
            applicationProvider;
    private AppComponentRxErrorHandler
            rxErrorHandlerProvider;
    private AppComponentImageLoader
            imageLoaderProvider;
    private AppComponentAppManager
            appManagerProvider;

    /**
     * Reached only through Builder.build, after both dependencies have been checked.
     */
    private DaggerAdvertisementComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives the current field value, so a provider must be
     * assigned before any factory that takes it. For example, advertisementModelProvider must
     * exist before the module's model factory, and all six presenter inputs must exist before the
     * presenter factory; otherwise a null would be captured.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new AppComponentRepositoryManager(
                        builder.appComponent);
        this.gsonProvider =
                new AppComponentGson(builder.appComponent);
        this.applicationProvider =
                new AppComponentApplication(builder.appComponent);
        // DoubleCheck makes creation lazy and single. Nothing is built here; the model is
        // constructed on its first get.
        this.advertisementModelProvider =
                DoubleCheck.provider(AdvertisementModel_Factory.create(
                        repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideAdvertisementModelProvider =
                DoubleCheck.provider(AdvertisementModule_ProvideAdvertisementModelFactory.create(
                        builder.advertisementModule, advertisementModelProvider));
        this.provideAdvertisementViewProvider =
                DoubleCheck.provider(AdvertisementModule_ProvideAdvertisementViewFactory.create(
                        builder.advertisementModule));
        this.rxErrorHandlerProvider =
                new AppComponentRxErrorHandler(
                        builder.appComponent);
        this.imageLoaderProvider =
                new AppComponentImageLoader(
                        builder.appComponent);
        this.appManagerProvider =
                new AppComponentAppManager(builder.appComponent);
        // The presenter needs six providers. Application is also shared with the model, while the
        // error handler, image loader and app manager feed only the presenter.
        this.advertisementPresenterProvider =
                DoubleCheck.provider(AdvertisementPresenter_Factory.create(
                        provideAdvertisementModelProvider, provideAdvertisementViewProvider,
                        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider,
                        appManagerProvider));
    }

    /**
     * Both inject overloads delegate to private helpers that use the same scoped presenter.
     */
    @Override
    public void inject(QrcodeSuccessActivity activity) {
        injectQrcodeSuccessActivity(activity);
    }

    @Override
    public void inject(AdvertisementFragment fragment) {
        injectAdvertisementFragment(fragment);
    }

    private AdvertisementFragment injectAdvertisementFragment(AdvertisementFragment instance) {
        // The first get builds the chain model → contract model → view → presenter. Later
        // injections into either target receive that same instance.
        BaseFragment_MembersInjector.injectMPresenter(instance, advertisementPresenterProvider.get());
        return instance;
    }

    private QrcodeSuccessActivity injectQrcodeSuccessActivity(QrcodeSuccessActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, advertisementPresenterProvider.get());
        return instance;
    }

    /**
     * Setters reject null immediately through checkNotNull; build rejects a dependency that was
     * never set with an IllegalStateException naming its class.
     */
    public static final class Builder {
        private AdvertisementModule advertisementModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Each build returns a new component with its own scoped instances, so separately built
         * components never share a presenter.
         */
        public AdvertisementComponent build() {
            if (advertisementModule == null) {
                throw new IllegalStateException(AdvertisementModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAdvertisementComponent(this);
        }

        public Builder advertisementModule(AdvertisementModule advertisementModule) {
            this.advertisementModule = Preconditions.checkNotNull(advertisementModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each adapter holds the AppComponent and forwards one accessor. A null result becomes a
     * NullPointerException with the message below, raised when the model or presenter is first
     * created rather than at build time.
     */
    private static class AppComponentRepositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppComponentRepositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentGson implements Provider<Gson> {
        private final AppComponent appComponent;

        AppComponentGson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentApplication implements Provider<Application> {
        private final AppComponent appComponent;

        AppComponentApplication(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentRxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        AppComponentRxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppComponentImageLoader
            implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        AppComponentImageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The last adapter; its AppManager is consumed only by the presenter factory.
     */
    private static class AppComponentAppManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppComponentAppManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
