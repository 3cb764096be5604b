/*
 * Builds InteRecordListPresenter instances for Dagger. get() constructs the presenter from the
 * model and record-view providers. It then fills its four framework fields through
 * InteRecordListPresenter_MembersInjector's static setters, so each call returns a new, fully
 * injected presenter. newInteRecordListPresenter only runs the constructor, leaving the error
 * handler, application, image loader and app manager null until something injects them.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.integral;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// 程序生成
@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class InteRecordListPresenter_Factory implements Factory<InteRecordListPresenter> {
    // Feeds the first constructor argument; rootViewProvider feeds the second, and the four
    // providers below serve field injection.
    private final Provider<UserIntegralContract.Model> modelProvider;

    private final Provider<UserIntegralContract.InteRecordView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public InteRecordListPresenter_Factory(Provider<UserIntegralContract.Model> modelProvider,
            Provider<UserIntegralContract.InteRecordView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    // Static equivalent of the constructor that stores the six providers without calling any of
    // them.
    public static InteRecordListPresenter_Factory create(Provider<UserIntegralContract.Model> modelProvider,
            Provider<UserIntegralContract.InteRecordView> rootViewProvider,
            Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new InteRecordListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
                mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    // Each call gives a new presenter and one get() on each of the six providers: model and view
    // first, then error handler, application, image loader and app manager.
    @Override
    public InteRecordListPresenter get() {
        InteRecordListPresenter instance = new InteRecordListPresenter(modelProvider.get(), rootViewProvider.get());
        InteRecordListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        InteRecordListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        InteRecordListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        InteRecordListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    // Bypasses field injection, so the presenter cannot run integralRecordList until its members
    // are set, because the subscriber is built from mErrorHandler.
    public static InteRecordListPresenter newInteRecordListPresenter(UserIntegralContract.Model model,
            UserIntegralContract.InteRecordView rootView) {
        return new InteRecordListPresenter(model, rootView);
    }
}
