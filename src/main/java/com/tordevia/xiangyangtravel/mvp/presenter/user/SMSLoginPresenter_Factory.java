/*
 * Creates SMSLoginPresenter instances for dependency injection. Six providers are captured up
 * front. get() asks the first two for the model and view to pass to the constructor, then hands
 * the other four results to SMSLoginPresenter_MembersInjector's static setters. create() and the
 * constructor only capture providers, so nothing is resolved until get() runs, and
 * newSMSLoginPresenter covers construction alone.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SMSLoginContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 此类用来构建presenter，并注入其依赖
 */
public final class SMSLoginPresenter_Factory implements Factory<SMSLoginPresenter> {
    /**
     * Providers are stored, not their values. Each get() call asks every provider again.
     */
    private final Provider<SMSLoginContract.Model> modelProvider;
    private final Provider<SMSLoginContract.View> rootViewProvider;
    /**
     * The last four providers match the presenter's package-private fields; only the first two are
     * constructor arguments.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Argument order must match create() and the order used in get(). A null provider is not
     * checked here and would only fail with a NullPointerException when get() calls it.
     */
    public SMSLoginPresenter_Factory(Provider<SMSLoginContract.Model> modelProvider,
                                     Provider<SMSLoginContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
                                     Provider<Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
                                     Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public SMSLoginPresenter get() {
        // Constructor arguments come first, then the four fields are injected in a fixed order.
        // Every call returns a new presenter.
        final SMSLoginPresenter instance =
                new SMSLoginPresenter(modelProvider.get(), rootViewProvider.get());
        // The presenter is returned only after all four assignments, so if a provider throws here
        // the partly injected instance never reaches the caller.
        SMSLoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        // smsLogin uses this Application to cache the user, build the RegisteredDialog and start
        // LoginActivity, and both request methods pass it to IntentUtils.tokenInvalid for status
        // 1100010.
        SMSLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        SMSLoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        SMSLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    /**
     * Static entry point. It only stores the providers and calls none of them.
     */
    public static SMSLoginPresenter_Factory create(Provider<SMSLoginContract.Model> modelProvider,
                                                   Provider<SMSLoginContract.View> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<Application> mApplicationProvider,
                                                   Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
                                                   Provider<AppManager> mAppManagerProvider) {
        // Gives the same result as calling the constructor with the same six providers in the same
        // order.
        return new SMSLoginPresenter_Factory(
                modelProvider,
                rootViewProvider,
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Builds without field injection. mErrorHandler, mApplication, mImageLoader and mAppManager
     * stay null until injected, and the subscribers hand mErrorHandler to ErrorHandleSubscriber.
     */
    public static SMSLoginPresenter newSMSLoginPresenter(SMSLoginContract.Model model, SMSLoginContract.View rootView) {
        // mApplication stays null on this path, and smsLogin and getVerifyCode hand it to the
        // cache, the dialog and tokenInvalid, so the caller should inject the fields first if
        // those calls are to get an Application.
        return new SMSLoginPresenter(model, rootView);
    }
}
