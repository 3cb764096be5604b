/*
 * Runs the SMS login screen's two server calls, one requesting a verification code and one logging
 * in with mobile, code and handle, and turns each reply into a view callback. Both route their
 * Observable through RxUtils.applySchedulers with the view and keep the disposable in mRequests,
 * which onDestroy clears. A successful login is posted on the event bus and cached. It is then
 * reported at once or, when the user lacks a netcar token, only after a dialog that can send the
 * user back to LoginActivity.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SMSLoginContract;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.ui.activity.login.LoginActivity;

import io.reactivex.disposables.CompositeDisposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 短信登录页面的presenter
 */
public class SMSLoginPresenter extends BasePresenter<SMSLoginContract.Model, SMSLoginContract.View> {
    /**
     * mErrorHandler backs each ErrorHandleSubscriber. mApplication is the context for caching,
     * tokenInvalid, the dialog and starting LoginActivity. All four fields are nulled in
     * onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /** The requests in flight, disposed in onDestroy so no answer reaches the released view. */
    private final CompositeDisposable mRequests = new CompositeDisposable();


    public SMSLoginPresenter(SMSLoginContract.Model model, SMSLoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取验证码
     *
     * @param mobile
     * @param type
     */
    public void getVerifyCode(String mobile, String type) {
        // This method neither shows nor hides loading itself and does not check the view for null,
        // so the view must still be attached when it is called.
        mModel.getVerifyCode(mobile, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .doOnSubscribe(mRequests::add)
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Any stream error becomes a fixed failure text on the view, and the
                        // throwable goes only to the log and the shared handler.
                        mRootView.getVerifyCodeFail("请求失败");
                        Log.d("返回错误信息", t.toString());
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Status 0 is success. 1100001 goes to unregistered(), and 1100010 goes to
                        // IntentUtils.tokenInvalid with the server message. Any other status
                        // shows the server message as a failure.
                        if (baseJson.getStatus() == 0) {
                            mRootView.getVerifyCodeSuccess(baseJson);
                        } else if (baseJson.getStatus() == 1100001) {
                            mRootView.unregistered();
                        } else if (baseJson.getStatus() == 1100010) {
                            IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                        } else {
                            mRootView.getVerifyCodeFail(baseJson.getMessage());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing before nulling the fields keeps a late reply from reaching the view or from
        // using a null mApplication, for example inside tokenInvalid or saveUser.
        mRequests.clear();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 短信登录
     *
     * @param mobile  手机号
     * @param smscode 验证码
     * @param handle
     */
    public void smsLogin(String mobile, String smscode, String handle) {
        mModel.smsLogin(mobile, smscode, handle)
                .compose(RxUtils.applySchedulers(mRootView))
                .doOnSubscribe(mRequests::add)
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Unlike getVerifyCode, the failure text here is the throwable's toString,
                        // and loading is hidden explicitly before the shared handler runs.
                        mRootView.smsLoginFail(t.toString());
                        Log.d("返回错误信息", t.toString());
                        mRootView.hideLoading();
                        super.onError(t);
                    }

                    @Override
                    public void onNext(final BaseJson baseJson) {
                        // On success, the user is posted under the "updatePersonalInformation" tag
                        // and cached.
                        User user = (User) baseJson.getData();
                        if (baseJson.getStatus() == 0) {
                            // The event is posted and the user cached before the token check, so
                            // both happen even if the dialog later leads back to login.
                            EventBus.getDefault().post(user, "updatePersonalInformation");
                            UserCacheImpl.getInstance().saveUser(mApplication, user);  //保存到缓存
                            // An empty or null netcar token delays smsLoginSuccess until the
                            // dialog is answered, while a non-empty one reports success at once.
                            if (TextUtils.isEmpty(user.getNetcarToken())) {

                                RegisteredDialog.getRegisterDialog(mApplication, "暂时无法使用网约车，是否重新登录？", "确定", "取消", new RegisteredDialog.OnDialogLinster() {
                                    @Override
                                    public void leftButton() {
                                        // Confirming undoes the caching done above and then opens
                                        // LoginActivity from the application context.
                                        // FLAG_ACTIVITY_NEW_TASK is added because Android requires
                                        // it when a non-activity context starts an activity.
                                        UserCacheImpl.getInstance().clearUser(mApplication);
                                        Intent intent = new Intent(mApplication, LoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        mApplication.startActivity(intent);
                                        // killAll is given LoginActivity as the class to keep, so
                                        // the other open activities are finished and only the
                                        // login screen remains.
                                        AppManager.getAppManager().killAll(LoginActivity.class);
                                    }

                                    @Override
                                    public void rightButton() {
                                        // Cancelling keeps the cached session and carries on as a
                                        // normal successful login.
                                        mRootView.smsLoginSuccess();//成功状态下的处理
                                    }
                                });
                            } else {
                                mRootView.smsLoginSuccess();//成功状态下的处理
                            }

                        } else if (baseJson.getStatus() == 1100001) {
                            // The same two special statuses as in getVerifyCode are checked here,
                            // and any other nonzero status passes the server message to
                            // smsLoginFail.
                            mRootView.unregistered();
                        } else if (baseJson.getStatus() == 1100010) {
                            IntentUtils.tokenInvalid(mApplication, baseJson.getMessage());
                        } else {
                            mRootView.smsLoginFail(baseJson.getMessage());
                        }
                    }
                });
    }
}
