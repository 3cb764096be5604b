/*
 * Defines the view callbacks and model calls for showing a bus ride QR code, both to ordinary
 * riders and to bus company staff. The model returns RxJava Observables of BaseJson-wrapped
 * results: a rider code fetched from latitude and longitude strings, an employee check, an
 * employee code application, and a payment status poll keyed by the code string. The view gets a
 * separate callback for each outcome, such as balance too low, not verified, not logged in,
 * offline, blacklisted or frozen, rather than one shared error path.
 */
package com.tordevia.xiangyangtravel.mvp.contract.travel;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.QrcodeStatusInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.BusQrcodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.EmployeeQrcodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.EmployeeUserInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;

import io.reactivex.Observable;

public interface ByBusQrCodeContract {
    interface View extends IView{

        /**
         * Both arguments are plain ints; this interface fixes neither the fare unit nor the status
         * values.
         */
        void userInsufficientBalance(int status,int fare);
        void userNotAuth();//用户未通过实名认证
        void userNotLogin();//用户未登录
        void userNetworkNotAccess();//用户离线或网络不可用
        void userShowQrcode(int codeFaceSt,String qrcode);//用户展示乘车码上车
        /**
         * Like userShowQrcode, but it also carries an int time and a logo string; this interface
         * sets no unit for time.
         */
        void userShowQrcodeTime(int codeFaceSt,String qrcode, int time, String showlogo);
        void onQrcodeScanSuccess(String oneButtonQrcode);
        void getQrcodeFailure(String errorMsg);
        void isBusEmployee();//用户是否公交公司员工
        void isBusEmployeeQrcode(EmployeeQrcodeInfo mInfo);
        /**
         * Failure path for staff codes, kept apart from getQrcodeFailure so rider and employee
         * errors reach different handlers.
         */
        void getEmployeeCodeFailure(String failureMsg);
        void userOnBlacklist(String blackMsg);
        void accountFreeze(String freezeMsg);
    }

    interface Model extends IModel{

        /**
         * 扫码获取乘车码-乘车用户
         * @param lat
         * @param lng
         */
        Observable<BaseJson<BusQrcodeInfo>> getQrCode(String lat, String lng);

        /**
        *查询从属公交公司的工作人员
        * */
        Observable<BaseJson<EmployeeUserInfo>> ifEmployee();

        /**
        *公交公司员工申请乘车码
        * */
        Observable<BaseJson<EmployeeQrcodeInfo>> employeeApplyCode();

        /**
        *轮询获取乘车码支付状态
        * */
        Observable<BaseJson<QrcodeStatusInfo>> qrConsumStatus(String qrCodeInfo);

    }
}
