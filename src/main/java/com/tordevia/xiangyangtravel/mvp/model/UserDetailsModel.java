/*
 * Loads and updates a user's profile. getUserInfo signs a request for one user id and sends it to
 * UserService.getUserInfo. updateUserInfo builds an update request, fills empty inputs from the
 * user held by UserCacheImpl, then signs it and sends it to uploadUserInfo. Both take a header and
 * signature from SignHelper using the injected Gson and store the signature in the params before
 * sending. updateUserInfo also needs mApplication to read the cache, and onDestroy clears both
 * fields.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.UserDetailsContract;
import com.tordevia.xiangyangtravel.mvp.model.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.model.entity.User;
import com.tordevia.xiangyangtravel.mvp.model.entity.UserInformationInto;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UpdateUserInformationParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserInformationParams;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class UserDetailsModel extends BaseModel implements UserDetailsContract.Model {

    Gson mGson;

    Application mApplication;

    public UserDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<UserInformationInto>> getUserInfo(String userId) {
        UserInformationParams params = new UserInformationParams(userId);
        HeaderDataAndSign header = SignHelper.getHeaderAndSign(mGson, params);
        // The sign comes from SignHelper's result, so it can only be stored after that call. The
        // request is sent with the header from the same result.
        params.setSign(header.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(header.getHeader(), params);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, getUserInfo and updateUserInfo would pass a null Gson to SignHelper, and
        // updateUserInfo would also pass a null Application to the cache lookup.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson<User>> updateUserInfo(String birthdayDate, String sex, String headPic, String name, String cardNo) {
        UpdateUserInformationParams params = new UpdateUserInformationParams();
        // empty fields fall back to the cached user's values
        User user= UserCacheImpl.getInstance().getUser(mApplication);
        // TextUtils.isEmpty is true for both null and "", so either one keeps the cached birthday.
        if (TextUtils.isEmpty(birthdayDate)){
            params.setBirthday(user.getBirthday());
        }else {
            params.setBirthday(birthdayDate);
        }
        if (TextUtils.isEmpty(sex)){
            params.setGender(user.getGender());
        }else {
            params.setGender(sex);
        }
        // headPic does not fall back to the cache: an empty value sends the literal "-1". For
        // example, updateUserInfo("", "", "", "newName", "") keeps the cached birthday, gender and
        // phone, sends "-1" as headPic and "newName" as nickname.
        if (TextUtils.isEmpty(headPic)){
            params.setHeadPic("-1");
        }else {
            params.setHeadPic(headPic);
        }
        if (TextUtils.isEmpty(name)){
            params.setNickName(user.getNickName());
        }else {
            params.setNickName(name);
        }
        // cardNo is written to the phone field, so a non-empty cardNo replaces the cached phone in
        // the request.
        if (TextUtils.isEmpty(cardNo)){
            params.setPhone(user.getPhone());
        }else {
            params.setPhone(cardNo);
        }
        // Signing waits until every field is settled, so the params given to SignHelper hold the
        // final values. The sign is then stored before sending.
        HeaderDataAndSign headerAndSign= SignHelper.getHeaderAndSign(mGson,params);
        params.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(UserService.class).uploadUserInfo(headerAndSign.getHeader(),params);
    }
}
