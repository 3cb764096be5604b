package com.tordevia.xiangyangtravel.mvp.model.service;

import com.tordevia.xiangyangtravel.mvp.model.entity.RealNameInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery.CheckPayPwdParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.ReakNameParams;
import com.tordevia.xiangyangtravel.mvp.model.pojo.request.userquery.UpdatePwdParams;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * @Description:层运通的服务接口
 */
public interface XYBusChildService {

    /**
     * 修改支付密码
     */
    String UPDATEPAYPASSWORD = "accountBusiness/updatePassword";
    /**
     * 检查旧支付密码是否正确：/accountBusiness/checkOldTradePassword
     */
    String CHECKOLDTRADEPASSWORD = "accountBusiness/checkOldTradePassword";

    /**
     * 实名认证
     */
    String REALNAME = "accountBusiness/realAuth";

    /**
     * 修改密码
     */
    @POST(UPDATEPAYPASSWORD)
    Observable<BaseJson> updatePayPwd(@Header("header") String headClass, @Body UpdatePwdParams updatePwdParams);

    /**
     * 检测我的支付密码
     */
    @POST(CHECKOLDTRADEPASSWORD)
    Observable<BaseJson> checkPaypwd(@Header("header") String headClass, @Body CheckPayPwdParams checkPayPwdParams);

    /**
     * 实名认证请求
     */
    @POST(REALNAME)
    Observable<BaseJson<RealNameInfo>> goRealName(@Header("header") String headClass, @Body ReakNameParams reakNameParams);

}
