/*
 * Wires the repair-service screens to their presenters. A Builder collects a RepairServiceModule
 * and an AppComponent, and build() passes both to the constructor. initialize then turns them into
 * a chain of providers that runs from app-level services through the model and two views up to two
 * presenters. Each public inject call writes one presenter into the activity's mPresenter field
 * through BaseActivity_MembersInjector. Because the model, view and presenter providers are
 * memoized, every activity injected through the same component object receives the same presenter
 * of its kind and shares that presenter's state.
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
import com.tordevia.xiangyangtravel.di.module.travelsub.RepairServiceModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.RepairServiceModule_ProvideModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.RepairServiceModule_ProvideRecordsViewFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.RepairServiceModule_ProvideViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RepairServiceContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.RepairServiceModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.RepairServiceModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair.RepairHomePresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair.RepairHomePresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair.RepairRecordsPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair.RepairRecordsPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair.RepairApplyActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair.RepairDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair.RepairHomeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair.RepairNetActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair.RepairRecordsActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built from a RepairServiceModule and the app component; the model, view and presenter providers are
 * wrapped in DoubleCheck, so the screens injected by one component share one presenter.
 */
public final class DaggerRepairServiceComponent implements RepairServiceComponent {
    /**
     * App-level providers: each get() asks the AppComponent again and keeps nothing, so no caching
     * happens at this layer.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Memoized providers: after the first get(), each returns the same object for as long as this
     * component lives.
     */
    private Provider<RepairServiceModel> repairServiceModelProvider;
    private Provider<RepairServiceContract.Model> modelProvider;
    private Provider<RepairServiceContract.View> viewProvider;
    private Provider<RepairServiceContract.RecordsView> recordsViewProvider;
    /**
     * Both presenters are built from the one memoized modelProvider but take different views: the
     * home presenter gets View and the records presenter gets RecordsView.
     */
    private Provider<RepairHomePresenter> repairHomePresenterProvider;
    private Provider<RepairRecordsPresenter> repairRecordsPresenterProvider;

    /**
     * Private, so the only way in is builder().build(), which has already checked that both inputs
     * are set.
     */
    private DaggerRepairServiceComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh Builder on each call, so separate builds never share providers or
     * presenters.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // The lambda closes over the local appComponent rather than the builder, so later changes
        // to the builder do not reach this component. A null from the AppComponent throws
        // NullPointerException with the NULL_COMPONENT message when get() is called, not during
        // initialize.
        this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NULL_COMPONENT);
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NULL_COMPONENT);
        this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NULL_COMPONENT);
        this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NULL_COMPONENT);
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NULL_COMPONENT);
        this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NULL_COMPONENT);
        // The model depends on three of the app providers above; DoubleCheck delays its
        // construction to the first get() down the chain and runs it only once.
        this.repairServiceModelProvider = DoubleCheck.provider(RepairServiceModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module's provide method receives the memoized RepairServiceModel provider, and its
        // own result is memoized again, so every presenter here is handed one Model object.
        this.modelProvider = DoubleCheck.provider(RepairServiceModule_ProvideModelFactory.create(builder.repairServiceModule, repairServiceModelProvider));
        // Both view providers read from the same module instance given to the builder.
        this.viewProvider = DoubleCheck.provider(RepairServiceModule_ProvideViewFactory.create(builder.repairServiceModule));
        this.recordsViewProvider = DoubleCheck.provider(RepairServiceModule_ProvideRecordsViewFactory.create(builder.repairServiceModule));
        // Nothing is created here: the presenter, model and view are first built when the first
        // inject call asks for this presenter.
        this.repairHomePresenterProvider = DoubleCheck.provider(RepairHomePresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
        // Same inputs as the home presenter except the view. Because modelProvider is memoized,
        // both presenters talk to one model instance.
        this.repairRecordsPresenterProvider = DoubleCheck.provider(RepairRecordsPresenter_Factory.create(modelProvider, recordsViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * A compile-time constant, so the lambdas in initialize can use it even though it is declared
     * below them.
     */
    private static final String NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

    /**
     * Sets mPresenter and returns the same activity; the first call builds the home presenter and
     * later calls reuse it.
     */
    private RepairHomeActivity injectRepairHomeActivity(RepairHomeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, repairHomePresenterProvider.get());
        return instance;
    }

    /**
     * The apply, records, detail and net screens all draw from repairRecordsPresenterProvider, so
     * within one component they hold the same RepairRecordsPresenter.
     */
    private RepairApplyActivity injectRepairApplyActivity(RepairApplyActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, repairRecordsPresenterProvider.get());
        return instance;
    }

    private RepairRecordsActivity injectRepairRecordsActivity(RepairRecordsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, repairRecordsPresenterProvider.get());
        return instance;
    }

    private RepairDetailActivity injectRepairDetailActivity(RepairDetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, repairRecordsPresenterProvider.get());
        return instance;
    }

    private RepairNetActivity injectRepairNetActivity(RepairNetActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, repairRecordsPresenterProvider.get());
        return instance;
    }

    /**
     * Only delegates; injecting the same activity twice overwrites mPresenter with the same
     * memoized presenter.
     */
    @Override
    public void inject(RepairHomeActivity activity) {
        injectRepairHomeActivity(activity);
    }

    @Override
    public void inject(RepairApplyActivity activity) {
        injectRepairApplyActivity(activity);
    }

    @Override
    public void inject(RepairRecordsActivity activity) {
        injectRepairRecordsActivity(activity);
    }

    @Override
    public void inject(RepairDetailActivity activity) {
        injectRepairDetailActivity(activity);
    }

    @Override
    public void inject(RepairNetActivity activity) {
        injectRepairNetActivity(activity);
    }

    /**
     * Holds the two required inputs; the setters may be called in any order, and each rejects null
     * at once with NullPointerException.
     */
    public static final class Builder {
        private RepairServiceModule repairServiceModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder repairServiceModule(RepairServiceModule repairServiceModule) {
            this.repairServiceModule = Preconditions.checkNotNull(repairServiceModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the module before the app component, so when both are missing the message names
         * RepairServiceModule.
         */
        public RepairServiceComponent build() {
            if (repairServiceModule == null) {
                throw new IllegalStateException(RepairServiceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRepairServiceComponent(this);
        }
    }
}
