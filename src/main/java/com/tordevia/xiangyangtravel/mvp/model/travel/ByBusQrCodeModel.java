/*
 * Sends four signed requests through QrcodeNetcarService: qrConsumStatus, getQrCode, ifEmployee
 * and employeeApplyCode. Each method fills a params bean, gets the header and sign from SignHelper
 * with the injected Gson, stores the sign on the bean and returns the Retrofit Observable. Gson
 * and Application are set by field injection after construction and cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.app.utils.map.MyAMapUtils;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.QrcodeStatusInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.BusQrcodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.EmployeeQrcodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.EmployeeUserInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery.QrcodeStatusParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.busquery.UserQrcodeParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.contract.travel.ByBusQrCodeContract;
import com.tordevia.xiangyangtravel.mvp.model.service.QrcodeNetcarService;

import io.reactivex.Observable;

import java.text.DecimalFormat;

public class ByBusQrCodeModel extends BaseModel implements ByBusQrCodeContract.Model {

    Gson mGson;
    Application mApplication;

    public ByBusQrCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson<QrcodeStatusInfo>> qrConsumStatus(String qrcode) {

        QrcodeStatusParams bean = new QrcodeStatusParams(qrcode);
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, bean);
        bean.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class).qrConsumStatus(headerAndSign.getHeader(), bean);
    }

    @Override
    public Observable<BaseJson<BusQrcodeInfo>> getQrCode(String type, String longitude) {

        UserQrcodeParams bean = new UserQrcodeParams(type, longitude);
        // The coordinates sent come from CommonConstants.LATITUDE and LONGITUDE converted by
        // gcj02_To_Bd09. Index 0 of the result is used as latitude and index 1 as longitude, and
        // these setters overwrite the bean's longitude field.
        double[] doubles = MyAMapUtils.gcj02_To_Bd09(CommonConstants.LATITUDE, CommonConstants.LONGITUDE);
        // The pattern always prints six decimals with HALF_EVEN rounding and no forced integer
        // digit, so 112.1234567 becomes "112.123457" and 0.5 becomes ".500000". The decimal
        // separator follows the default locale.
        DecimalFormat df = new DecimalFormat("#.000000");
        bean.setLongitude(df.format(doubles[1]));
        bean.setLatitude(df.format(doubles[0]));
        // The header and sign are requested only after the bean is fully filled, coordinates
        // included.
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, bean);
        bean.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class).getQrCode(headerAndSign.getHeader(), bean);

    }

    @Override
    public Observable<BaseJson<EmployeeUserInfo>> ifEmployee() {

        NoBodyParams bean = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, bean);
        bean.setSign(headerAndSign.getSign());

        return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class).ifEmployee(headerAndSign.getHeader(), bean);
    }

    @Override
    public Observable<BaseJson<EmployeeQrcodeInfo>> employeeApplyCode() {

        // ifEmployee and employeeApplyCode use the same parameterless bean and differ only in the
        // service method called.
        NoBodyParams bean = new NoBodyParams();
        HeaderDataAndSign headerAndSign = SignHelper.getHeaderAndSign(mGson, bean);
        bean.setSign(headerAndSign.getSign());
        return mRepositoryManager.obtainRetrofitService(QrcodeNetcarService.class).employeeApplyCode(headerAndSign.getHeader(), bean);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
