/*
 * Links the login contract's model and view. Its error handler, application, image loader and app
 * manager are assigned from outside after construction, and it drops them again when destroyed.
 */
package com.tordevia.xiangyangtravel.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.LoginTestContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LoginTestPresenter extends BasePresenter<LoginTestContract.Model, LoginTestContract.View> {
    /**
     * These are package-private so the injector in this package can assign them directly; each
     * stays null until that injection runs.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LoginTestPresenter(LoginTestContract.Model model, LoginTestContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so that a destroyed presenter keeps no references to
        // these objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void login() {
    }
}
