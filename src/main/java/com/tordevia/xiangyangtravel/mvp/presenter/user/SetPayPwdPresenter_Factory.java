/*
 * Builds SetPayPwdPresenter instances for Dagger. get() takes a Model and View from their
 * providers, constructs the presenter, and then sets its four package-private fields through
 * SetPayPwdPresenter_MembersInjector's static setters. The providers are queried afresh on every
 * get(), so sharing is decided by the providers alone. create and newSetPayPwdPresenter wrap the
 * constructors as static entry points.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SetPayPwdContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPayPwdPresenter_Factory implements Factory<SetPayPwdPresenter> {
    private final Provider<SetPayPwdContract.Model> modelProvider;

    private final Provider<SetPayPwdContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SetPayPwdPresenter_Factory(Provider<SetPayPwdContract.Model> modelProvider, Provider<SetPayPwdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public SetPayPwdPresenter get() {
        // Construction must come first, since the setters need an instance; until the four calls
        // below finish, the presenter's error handler and Application are null.
        SetPayPwdPresenter setPayPwdPresenter = newSetPayPwdPresenter(modelProvider.get(), rootViewProvider.get());
        SetPayPwdPresenter_MembersInjector.injectMErrorHandler(setPayPwdPresenter, mErrorHandlerProvider.get());
        SetPayPwdPresenter_MembersInjector.injectMApplication(setPayPwdPresenter, mApplicationProvider.get());
        SetPayPwdPresenter_MembersInjector.injectMImageLoader(setPayPwdPresenter, mImageLoaderProvider.get());
        SetPayPwdPresenter_MembersInjector.injectMAppManager(setPayPwdPresenter, mAppManagerProvider.get());
        return setPayPwdPresenter;
    }

    /**
     * Only stores the providers; no dependency is requested until get() runs.
     */
    public static SetPayPwdPresenter_Factory create(Provider<SetPayPwdContract.Model> modelProvider, Provider<SetPayPwdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new SetPayPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static SetPayPwdPresenter newSetPayPwdPresenter(SetPayPwdContract.Model model, SetPayPwdContract.View rootView) {
        return new SetPayPwdPresenter(model, rootView);
    }
}
