/*
 * Supplies LostFoundPresenter instances for injection. It stores six providers and reads none of
 * them until get(). Each get() call constructs a new presenter from the model and the
 * lost-and-found view, then passes the four remaining values to the injector's static setters.
 * create wraps the same providers in a new factory, while newLostFoundPresenter builds a presenter
 * without filling any fields.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.LostFoundContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LostFoundPresenter from its model and view, then fills its four fields through
 * LostFoundPresenter_MembersInjector.
 */
public final class LostFoundPresenter_Factory implements Factory<LostFoundPresenter> {
    private final Provider<LostFoundContract.Model> modelProvider;

    /**
     * The view provider is typed to LostFoundView, the same type the presenter's constructor
     * expects.
     */
    private final Provider<LostFoundContract.LostFoundView> rootViewProvider;

    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public LostFoundPresenter_Factory(Provider<LostFoundContract.Model> modelProvider, Provider<LostFoundContract.LostFoundView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public LostFoundPresenter get() {
        // The constructor receives the model and view before any injected field exists. Code in
        // the constructor therefore cannot rely on the error handler or application.
        LostFoundPresenter instance = new LostFoundPresenter(modelProvider.get(), rootViewProvider.get());
        // Each setter call reads its provider at that moment. The same get() call never reads a
        // provider twice.
        LostFoundPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        LostFoundPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        LostFoundPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        LostFoundPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static LostFoundPresenter_Factory create(Provider<LostFoundContract.Model> modelProvider, Provider<LostFoundContract.LostFoundView> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        // Equivalent to the constructor, with no caching added.
        return new LostFoundPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * A presenter from this method has all four injected fields null until it is injected
     * separately.
     */
    public static LostFoundPresenter newLostFoundPresenter(LostFoundContract.Model model, LostFoundContract.LostFoundView rootView) {
        return new LostFoundPresenter(model, rootView);
    }
}
