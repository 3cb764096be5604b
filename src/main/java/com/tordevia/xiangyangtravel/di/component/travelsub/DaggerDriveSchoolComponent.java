/*
 * Gives DriveSchoolActivity and DriveRegInfoActivity their presenter, built from a
 * DriveSchoolModule and an AppComponent. build refuses to run unless both inputs were set, and the
 * constructor runs initialize once. Services from the AppComponent feed DriveSchoolModel_Factory,
 * the module adapts that model and provides the view, and DriveSchoolPresenter_Factory combines
 * them. Every object is created lazily on the first inject, and both inject overloads read the
 * same cached presenter, so a single component gives both activities one presenter with one model
 * and one view.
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
import com.tordevia.xiangyangtravel.di.module.travelsub.DriveSchoolModule;
import com.tordevia.xiangyangtravel.di.module.travelsub.DriveSchoolModule_ProvideDriveSchoolModelFactory;
import com.tordevia.xiangyangtravel.di.module.travelsub.DriveSchoolModule_ProvideDriveSchoolViewFactory;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.DriveSchoolContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.DriveSchoolModel;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.DriveSchoolModel_Factory;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.DriveSchoolPresenter;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.DriveSchoolPresenter_Factory;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.driveschool.DriveRegInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.driveschool.DriveSchoolActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Built from a DriveSchoolModule and the app component; the model, view and presenter providers are
 * wrapped in DoubleCheck, so the screens injected by one component share one presenter.
 */
public final class DaggerDriveSchoolComponent implements DriveSchoolComponent {
    /**
     * These six providers pass each get through to the AppComponent; none of them stores a result.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Concrete model behind DoubleCheck; the module's provide method receives it through
     * modelProvider, and that method's result is what the presenter gets.
     */
    private Provider<DriveSchoolModel> driveSchoolModelProvider;
    private Provider<DriveSchoolContract.Model> modelProvider;
    private Provider<DriveSchoolContract.View> driveSchoolViewProvider;
    private Provider<DriveSchoolPresenter> driveSchoolPresenterProvider;

    /**
     * Private, so only Builder.build can construct it, after checking both inputs.
     */
    private DaggerDriveSchoolComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it.
     */
    private void initialize(final Builder builder) {
        // Stored in a local so the lambdas capture it directly instead of reaching back into the
        // builder.
        final AppComponent appComponent = builder.appComponent;
        // A null from the AppComponent is turned into an exception with NULL_COMPONENT as its
        // message when get is called.
        this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(), NULL_COMPONENT);
        this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(), NULL_COMPONENT);
        this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(), NULL_COMPONENT);
        this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(), NULL_COMPONENT);
        this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(), NULL_COMPONENT);
        this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(), NULL_COMPONENT);
        // The first get creates the model and later gets return that object, so both activities'
        // presenter works with one DriveSchoolModel.
        this.driveSchoolModelProvider = DoubleCheck.provider(DriveSchoolModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(DriveSchoolModule_ProvideDriveSchoolModelFactory.create(builder.driveSchoolModule, driveSchoolModelProvider));
        // The module is the view provider's only input; it uses none of the app-level services.
        this.driveSchoolViewProvider = DoubleCheck.provider(DriveSchoolModule_ProvideDriveSchoolViewFactory.create(builder.driveSchoolModule));
        // The first get, from either activity's inject, builds the whole chain; the argument order
        // matches the factory's create method.
        this.driveSchoolPresenterProvider = DoubleCheck.provider(DriveSchoolPresenter_Factory.create(modelProvider, driveSchoolViewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Static field, initialized at class load, so the lambdas can use it even though it is
     * declared below initialize.
     */
    private static final String NULL_COMPONENT = "Cannot return null from a non-@Nullable component method";

    /**
     * Writes the cached presenter into the field the activity inherits from its base class.
     */
    private DriveSchoolActivity injectDriveSchoolActivity(DriveSchoolActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, driveSchoolPresenterProvider.get());
        return instance;
    }

    /**
     * Uses the same provider as injectDriveSchoolActivity, so DriveRegInfoActivity gets the
     * identical presenter if both are injected by one component.
     */
    private DriveRegInfoActivity injectDriveRegInfoActivity(DriveRegInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, driveSchoolPresenterProvider.get());
        return instance;
    }

    /**
     * Overload choice depends on the argument's static type; each overload just calls its helper.
     */
    @Override
    public void inject(DriveSchoolActivity activity) {
        injectDriveSchoolActivity(activity);
    }

    @Override
    public void inject(DriveRegInfoActivity activity) {
        injectDriveRegInfoActivity(activity);
    }

    /**
     * A separate build gives a separate component with fresh cached providers, so its activities
     * receive a different presenter.
     */
    public static final class Builder {
        private DriveSchoolModule driveSchoolModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null is refused at once, so the check in build only catches a setter never called.
         */
        public Builder driveSchoolModule(DriveSchoolModule driveSchoolModule) {
            this.driveSchoolModule = Preconditions.checkNotNull(driveSchoolModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the module before the app component; builder().appComponent(c).build() throws
         * IllegalStateException whose message names DriveSchoolModule and ends in "must be set".
         */
        public DriveSchoolComponent build() {
            if (driveSchoolModule == null) {
                throw new IllegalStateException(DriveSchoolModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDriveSchoolComponent(this);
        }
    }
}
