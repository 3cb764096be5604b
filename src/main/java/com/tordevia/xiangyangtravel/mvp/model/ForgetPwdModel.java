/*
 * Builds the network requests of the forgot-password flow: fetching a user's salt by phone number,
 * checking a verification code, and submitting a new password. Every method follows the same
 * steps: put the inputs into a params object, let SignHelper derive a header and a signature from
 * it with the injected Gson, store the signature on the params, then call the matching UserService
 * endpoint obtained from the repository manager. The returned Observable is handed back as is;
 * subscribing and handling the BaseJson result is left to the caller.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.ForgetPwdContract;
import com.tordevia.xiangyangtravel.mvp.model.entity.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserSaltInfo;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.ForgetPwdParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserSaltParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.VerifyCodeParams;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class ForgetPwdModel extends BaseModel implements ForgetPwdContract.Model {

    /**
     * Set by ForgetPwdModel_MembersInjector after construction and cleared in onDestroy; each
     * request method passes it to SignHelper, so a call after onDestroy hands SignHelper null.
     */
    Gson mGson;
    Application mApplication;

    public ForgetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取用户盐
     * @param phone
     * @return
     */
    @Override
    public Observable<BaseJson<UserSaltInfo>> getSalt(String phone) {
        final UserSaltParams params = new UserSaltParams(phone);
        // The header and signature are derived while the params' sign is still unset; only
        // afterward is the signature copied onto the params.
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(dataAndSign.getSign());
        // The same params object, now carrying its signature, goes to the endpoint together with
        // the header SignHelper produced, so both must come from this one getHeaderAndSign call.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserSalt(dataAndSign.getHeader(), params);
    }

    /**
     * 校验验证码
     * @param phone
     * @param verifyCode
     * @return
     */
    @Override
    public Observable<BaseJson<User>> getVerifyCode(String phone, String verifyCode) {
        // Phone and code go into the params as given; no format or empty check happens here.
        final VerifyCodeParams params = new VerifyCodeParams(phone, verifyCode);
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(dataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).doVerifyCode(dataAndSign.getHeader(), params);
    }

    /**
     * 找回密码
     * @param phone
     * @param password
     * @return
     */
    @Override
    public Observable<BaseJson<User>> retrievePwd(String phone, String password) {
        // The password is placed into ForgetPwdParams unchanged; this method does no processing of
        // it.
        final ForgetPwdParams params = new ForgetPwdParams(phone, password);
        HeaderDataAndSign dataAndSign = SignHelper.getHeaderAndSign(mGson, params);
        params.setSign(dataAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).doForgetPwd(dataAndSign.getHeader(), params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the references after the base cleanup lets the Gson and Application be released
        // with the destroyed model.
        this.mGson = null;
        this.mApplication = null;
    }
}
