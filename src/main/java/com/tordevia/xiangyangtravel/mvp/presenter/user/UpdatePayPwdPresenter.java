/*
 * Checks a payment password with the server and tells the view whether it matched. checkPayPwd
 * reads the cached user, appends that user's salt to the typed password, and hashes the result.
 * The hash goes to the model, and the reply status is mapped to the view's success or failure
 * callback. The four framework fields are filled after construction by the injector setters and
 * cleared in onDestroy, so checkPayPwd only works between those two points.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UpdatePayPwdContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class UpdatePayPwdPresenter extends BasePresenter<UpdatePayPwdContract.Model, UpdatePayPwdContract.View> {
    /**
     * Package-private with no setter of their own, so the injector and factory in this package can
     * assign them directly.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public UpdatePayPwdPresenter(UpdatePayPwdContract.Model model, UpdatePayPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Does nothing if the view is null. The cached user must exist, because its salt is read
     * without a check. The hash input is the password followed by the salt: a password "1234" with
     * salt "ab" hashes "1234ab".
     */
    public void checkPayPwd(String payPwd) {
        if (mRootView != null) {
            User user = UserCacheImpl.getInstance().getUser(mApplication);
            mModel.checkPayPwd(Md5Util.getMd5(payPwd + user.getSalt())).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                @Override
                public void onNext(BaseJson personInfo) {
                    if (personInfo != null) {
                        // Status 0 means the password matched; any other status forwards the
                        // server's message to the view as the failure text.
                        if (personInfo.getStatus() == 0) {
                            mRootView.checkPayPwdScuess();
                        } else {
                            mRootView.checkPayPwdFail(personInfo.getMessage());
                        }
                    } else {
                        mRootView.checkPayPwdFail(personInfo.getMessage());
                    }
                }

                // Shows a fixed failure text first, then calls super so the shared RxErrorHandler
                // also receives the throwable.
                @Override
                public void onError(Throwable t) {
                    Log.d("返回错误信息", t.toString());
                    mRootView.checkPayPwdFail("请求失败");
                    super.onError(t);
                }
            });
        }
    }

    /**
     * Runs base teardown first, then drops the injected references; a checkPayPwd call after this
     * would read a null mApplication.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
