/*
 * Builds NetCarAPresenter instances for Dagger from six providers. get constructs the presenter
 * from the model and view providers, then fills the four remaining fields through the static
 * methods of NetCarAPresenter_MembersInjector, so a presenter returned by get is fully wired.
 * create just wraps the providers, while newNetCarAPresenter constructs a presenter without any
 * field injection.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.NetCarAContract;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NetCarAPresenter_Factory implements Factory<NetCarAPresenter> {
    private final Provider<NetCarAContract.Model> modelProvider;

    private final Provider<NetCarAContract.View> rootViewProvider;

    private final Provider<me.jessyan.rxerrorhandler.core.RxErrorHandler> mErrorHandlerProvider;

    private final Provider<Application> mApplicationProvider;

    private final Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider;

    private final Provider<AppManager> mAppManagerProvider;

    public NetCarAPresenter_Factory(Provider<NetCarAContract.Model> modelProvider, Provider<NetCarAContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public NetCarAPresenter get() {
        // Construction comes first because the injector methods need an existing instance. Each
        // get call asks every provider again and returns a new presenter, so whether dependencies
        // are shared depends only on the providers.
        NetCarAPresenter instance = new NetCarAPresenter(modelProvider.get(), rootViewProvider.get());
        NetCarAPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        NetCarAPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        NetCarAPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        NetCarAPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static NetCarAPresenter_Factory create(Provider<NetCarAContract.Model> modelProvider, Provider<NetCarAContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new NetCarAPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * The presenter returned here still has mErrorHandler, mApplication, mImageLoader and
     * mAppManager set to null. A caller must inject them, for example with
     * NetCarAPresenter_MembersInjector.injectMembers, before calling getUserInfo or updatePayPwd.
     */
    public static NetCarAPresenter newNetCarAPresenter(NetCarAContract.Model model, NetCarAContract.View rootView) {
        return new NetCarAPresenter(model, rootView);
    }
}
