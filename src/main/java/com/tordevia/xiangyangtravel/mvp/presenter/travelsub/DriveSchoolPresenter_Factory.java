/*
 * Supplies DriveSchoolPresenter instances to the dependency graph. It keeps six providers. get()
 * passes the model and view to the constructor, then hands the other four values to the injector's
 * static setters, reading each provider once. create wraps the providers in a new factory, and
 * newDriveSchoolPresenter builds a presenter with no field injection at all.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.DriveSchoolContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a DriveSchoolPresenter from its model and view, then fills its four fields through
 * DriveSchoolPresenter_MembersInjector.
 */
public final class DriveSchoolPresenter_Factory implements Factory<DriveSchoolPresenter> {
    /**
     * The providers are stored at construction and read only inside get().
     */
    private final Provider<DriveSchoolContract.Model> modelProvider;

    private final Provider<DriveSchoolContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public DriveSchoolPresenter_Factory(Provider<DriveSchoolContract.Model> modelProvider, Provider<DriveSchoolContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public DriveSchoolPresenter get() {
        // Each get() call constructs a new presenter. Whether the model and view are shared
        // between presenters depends on their providers.
        DriveSchoolPresenter instance = new DriveSchoolPresenter(modelProvider.get(), rootViewProvider.get());
        // Going through the injector's static setters keeps the field writes in one place. The
        // factory reuses that code instead of assigning the fields itself.
        DriveSchoolPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        DriveSchoolPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        DriveSchoolPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        DriveSchoolPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static DriveSchoolPresenter_Factory create(Provider<DriveSchoolContract.Model> modelProvider, Provider<DriveSchoolContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Equivalent to the constructor, with no caching added.
        return new DriveSchoolPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * A presenter built here keeps a null error handler, application, image loader and app manager
     * until something injects them.
     */
    public static DriveSchoolPresenter newDriveSchoolPresenter(DriveSchoolContract.Model model, DriveSchoolContract.View rootView) {
        return new DriveSchoolPresenter(model, rootView);
    }
}
