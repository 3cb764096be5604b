/*
 * Builds SetLoginPwdPresenter instances for Dagger. get() pulls a Model and View from their
 * providers and constructs the presenter. It then fills the presenter's four package-private
 * fields through SetLoginPwdPresenter_MembersInjector's static setters. Every get() call asks
 * every provider again, so each dependency is shared or fresh exactly as its provider decides.
 * create and newSetLoginPwdPresenter are static entry points around the two constructors.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SetLoginPwdContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetLoginPwdPresenter_Factory implements Factory<SetLoginPwdPresenter> {
    private final Provider<SetLoginPwdContract.Model> modelProvider;

    private final Provider<SetLoginPwdContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public SetLoginPwdPresenter_Factory(Provider<SetLoginPwdContract.Model> modelProvider, Provider<SetLoginPwdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public SetLoginPwdPresenter get() {
        // The instance must exist before the setters can run, and its fields stay null until all
        // four injection calls below have finished.
        SetLoginPwdPresenter setLoginPwdPresenter = newSetLoginPwdPresenter(modelProvider.get(), rootViewProvider.get());
        SetLoginPwdPresenter_MembersInjector.injectMErrorHandler(setLoginPwdPresenter, mErrorHandlerProvider.get());
        SetLoginPwdPresenter_MembersInjector.injectMApplication(setLoginPwdPresenter, mApplicationProvider.get());
        SetLoginPwdPresenter_MembersInjector.injectMImageLoader(setLoginPwdPresenter, mImageLoaderProvider.get());
        SetLoginPwdPresenter_MembersInjector.injectMAppManager(setLoginPwdPresenter, mAppManagerProvider.get());
        return setLoginPwdPresenter;
    }

    /**
     * Only stores the six providers; nothing is obtained from them until get() is called.
     */
    public static SetLoginPwdPresenter_Factory create(Provider<SetLoginPwdContract.Model> modelProvider, Provider<SetLoginPwdContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new SetLoginPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    public static SetLoginPwdPresenter newSetLoginPwdPresenter(SetLoginPwdContract.Model model, SetLoginPwdContract.View rootView) {
        return new SetLoginPwdPresenter(model, rootView);
    }
}
