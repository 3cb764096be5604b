/*
 * Builds the signed requests for reading a user's profile and updating the current user's profile.
 * updateUserInfo merges the given values with the user held in UserCacheImpl, using the injected
 * Application to reach it. It fills an UpdateUserInformationParams, and the signing path matches
 * getUserInfo: both pass their params with the injected Gson to SignHelper, store the returned
 * sign, and call UserService with the returned header. Gson and Application arrive by field
 * injection and are cleared in onDestroy, after which neither method has what it needs.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UpdateUserInformationParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.UserInformationParams;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserDetailsContract;
import com.tordevia.xiangyangtravel.mvp.model.service.UserService;

import io.reactivex.Observable;

public class UserDetailsModel extends BaseModel
        implements UserDetailsContract.Model
{

    Gson mGson;
    Application mApplication;

    public UserDetailsModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<User>> updateUserInfo(String birthday, String gender, String headPic, String nickName,String phone)
    {
        UpdateUserInformationParams params = new UpdateUserInformationParams();

        // The cached user supplies the value for each argument left empty except headPic. So the
        // request always carries a full set of profile fields even when only one changed.
        User user = UserCacheImpl.getInstance().getUser(mApplication);

        String birthday1 = "";
        // TextUtils.isEmpty treats null and "" alike. For example, birthday "" and nickName "Tom"
        // send the cached birthday together with "Tom".
        if (TextUtils.isEmpty(birthday))
        {
            birthday1 = user.getBirthday();
        }
        else
        {
            birthday1 = birthday;
        }
        String gender1 = "";
        if (TextUtils.isEmpty(gender))
        {
            gender1 = user.getGender();
        }
        else
        {
            gender1 = gender;
        }
        String headPic1 = "";
        // An empty headPic is not taken from the cache. The literal "-1" is sent instead, unlike
        // the other four fields.
        if (TextUtils.isEmpty(headPic))
        {
            headPic1 ="-1";
        }
        else
        {
            headPic1 = headPic;
        }
        String nickName1 = "";
        if (TextUtils.isEmpty(nickName))
        {
            nickName1 = user.getNickName();
        }
        else
        {
            nickName1 = nickName;
        }

        String phone1 = "";
        // Phone follows the same rule as birthday, gender and nickName: an empty argument keeps
        // the cached phone.
        if (TextUtils.isEmpty(phone)){
            phone1 = user.getPhone();
        }else{
            phone1 = phone;
        }


        params.setBirthday(birthday1);
        params.setGender(gender1);
        params.setHeadPic(headPic1);
        params.setNickName(nickName1);
        params.setPhone(phone1);

        // All five fields are set above, before the params reach the signing step; only the sign
        // is added after it.
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,
                params);
        params.setSign(headerDataAndSign.getSign());
        Observable<BaseJson<User>> userInfo = mRepositoryManager.obtainRetrofitService(UserService.class).uploadUserInfo(headerDataAndSign.getHeader(), params);
        return userInfo;
    }

    @Override
    public Observable<BaseJson<User>> getUserInfo(String userId)
    {
        // The userId goes into the request as given; this path does not read the user cache.
        UserInformationParams params = new UserInformationParams(userId);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,
                params);
        params.setSign(headerDataAndSign.getSign());
        Observable<BaseJson<User>> userInfo = mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(headerDataAndSign.getHeader(), params);
        return userInfo;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // After this, updateUserInfo would have no Application for the cache lookup, and both
        // methods would pass a null Gson to SignHelper.
        this.mGson = null;
        this.mApplication = null;
    }

}
