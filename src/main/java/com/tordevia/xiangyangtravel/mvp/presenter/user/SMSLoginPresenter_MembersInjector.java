/*
 * Sets SMSLoginPresenter's four package-private dependency fields, either one at a time through
 * the static setters or all at once through injectMembers, which reads every stored provider.
 * SMSLoginPresenter_Factory.get() calls the same static setters after construction, so both paths
 * write the same fields in the same order. The model and view are not touched here, and no value
 * is checked for null, so a provider returning null leaves that field null.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 支持属性注入
 */

public final class SMSLoginPresenter_MembersInjector implements MembersInjector<SMSLoginPresenter> {
    /**
     * Holds only the four field dependencies. Model and view reach the presenter through its
     * constructor, not here.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * The providers are kept as given and not called until injectMembers runs.
     */
    public SMSLoginPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
                                             Provider<Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
                                             Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Returns the MembersInjector interface, so callers see only injectMembers and not the static
     * setters.
     */
    public static MembersInjector<SMSLoginPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider) {
        return new SMSLoginPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider);
    }

    /**
     * Writes the package-private field directly, so that field must stay visible within this
     * package.
     */
    public static void injectMErrorHandler(SMSLoginPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    /**
     * smsLogin reads mApplication for the cache, the dialog and the LoginActivity intent, and
     * status 1100010 passes it to IntentUtils.tokenInvalid, so it should be set before a response
     * arrives.
     */
    public static void injectMApplication(SMSLoginPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    /**
     * The presenter only stores and clears mImageLoader; none of its request methods read it.
     */
    public static void injectMImageLoader(SMSLoginPresenter instance, com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    /**
     * The dialog's left button calls AppManager.getAppManager() rather than this field, so
     * mAppManager is only stored and later cleared.
     */
    public static void injectMAppManager(SMSLoginPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }

    @Override
    public void injectMembers(SMSLoginPresenter instance) {
        // Each call fetches from every provider once and overwrites any values already set on the
        // instance.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        // The order matches SMSLoginPresenter_Factory.get(), so the providers are asked in the
        // same sequence on both paths.
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }
}
