/*
 * Sends the signed requests for delivery addresses: listing the user's addresses, adding, updating
 * and deleting one, and fetching address regions below a parent region code. Every method follows
 * the same path. It fills a request object, passes it with the injected Gson to SignHelper, stores
 * the returned sign in that object, and calls CustomBusService with the returned header and the
 * object. Add and update sign and send the caller's ReceiverAddressInfo itself rather than a
 * separate request object. Gson and Application are injected after construction and cleared in
 * onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.model.http.HeaderDataAndSign;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.AddressRegionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.ReceiverAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.NoBodyParams;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.address.AddressRegionParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.address.ReceiveAddressIdParam;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.AddressManagerContract;
import com.tordevia.xiangyangtravel.mvp.model.service.CustomBusService;

import io.reactivex.Observable;

import java.util.List;

public class UserAddressModel extends BaseModel
        implements AddressManagerContract.Model {

    Gson mGson;
    Application mApplication;

    public UserAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson<List<ReceiverAddressInfo>>> queryAddress() {
        // The request carries no query fields; the sign set below is the only value added, and the
        // service gets the rest from the header.
        NoBodyParams noBodyParams = new NoBodyParams();
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,
                noBodyParams);
        noBodyParams.setSign(headerDataAndSign.getSign());
        Observable<BaseJson<List<ReceiverAddressInfo>>> baseJsonObservable = mRepositoryManager.obtainRetrofitService(CustomBusService.class).queryAddress(headerDataAndSign.getHeader(), noBodyParams);
        return baseJsonObservable;
    }

    @Override
    public Observable<BaseJson<NobodyInfo>> addReceiverInfo(ReceiverAddressInfo receiverAddressInfo) {
        // The caller's object is signed as it stands, so every address field must be filled before
        // calling this method.
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,
                receiverAddressInfo);
        // The sign is written into the caller's ReceiverAddressInfo. The object passed in is
        // modified, not copied.
        receiverAddressInfo.setSign(headerDataAndSign.getSign());
        Observable<BaseJson<NobodyInfo>> addReceiverInfo = mRepositoryManager.
                obtainRetrofitService(CustomBusService.class).addReceiverInfo(headerDataAndSign.getHeader(), receiverAddressInfo);
        return addReceiverInfo;
    }

    @Override
    public Observable<BaseJson<List<AddressRegionInfo>>> getAddressRegion(String parentRegionCode) {
        // The variable is named noBodyParams but holds an AddressRegionParam with one field, the
        // parent region code.
        AddressRegionParam noBodyParams = new AddressRegionParam();
        // The code is passed through unchanged; an empty or null code is not replaced here.
        noBodyParams.setParentRegionCode(parentRegionCode);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,
                noBodyParams);
        noBodyParams.setSign(headerDataAndSign.getSign());
        // The response is a list of regions, so the caller can request the next level down by
        // passing one of their codes as the next parent.
        Observable<BaseJson<List<AddressRegionInfo>>> baseJsonObservable = mRepositoryManager.obtainRetrofitService(CustomBusService.class).getAddressRegion(headerDataAndSign.getHeader(), noBodyParams);
        return baseJsonObservable;
    }

    @Override
    public Observable<BaseJson<NobodyInfo>> updateReceiverInfo(ReceiverAddressInfo receiverAddressInfo) {
        // Same path as addReceiverInfo, but the object goes to the update endpoint. Any id it
        // holds is sent as part of the signed body.
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,
                receiverAddressInfo);
        // The caller's object gets its sign field overwritten here, so a reused object always
        // carries the sign from its latest call.
        receiverAddressInfo.setSign(headerDataAndSign.getSign());
        Observable<BaseJson<NobodyInfo>> updateReceiverInfo = mRepositoryManager.
                obtainRetrofitService(CustomBusService.class).updateReceiverInfo(headerDataAndSign.getHeader(), receiverAddressInfo);
        return updateReceiverInfo;
    }

    @Override
    public Observable<BaseJson<NobodyInfo>> deleteReceiverInfo(String id) {
        ReceiveAddressIdParam addressIdParam = new ReceiveAddressIdParam();
        // The id argument becomes the receiverId field, the only value the delete request carries
        // besides the sign.
        addressIdParam.setReceiverId(id);
        HeaderDataAndSign headerDataAndSign = SignHelper.getHeaderAndSign(mGson,
                addressIdParam);
        addressIdParam.setSign(headerDataAndSign.getSign());
        Observable<BaseJson<NobodyInfo>> deleteReceiverInfo = mRepositoryManager.
                obtainRetrofitService(CustomBusService.class).deleteReceiverInfo(headerDataAndSign.getHeader(), addressIdParam);
        return deleteReceiverInfo;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // All five request methods would pass a null Gson to SignHelper after this, so the model
        // is done once destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
