/*
 * Presents the bus QR code screen. Each request method asks the model for an observable, applies
 * an RxUtils scheduler transformer bound to the view, and subscribes with an
 * ErrorHandleSubscriber: stream errors go to mErrorHandler, while onNext turns the response status
 * into one view callback. The four fields are filled after construction by the factory or members
 * injector in this package and are cleared in onDestroy, so every request must be started between
 * those two points. getQrcode also saves data, either the whole offline code as JSON through
 * SPUtils or the balance through SPManager.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travel.bybusqrcode;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.constants.SPManager;
import com.tordevia.xiangyangtravel.app.utils.SPUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.QrcodeStatusInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.BusQrcodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.EmployeeQrcodeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.EmployeeUserInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.travel.ByBusQrCodeContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ByBusQrCodePresenter
        extends BasePresenter<ByBusQrCodeContract.Model, ByBusQrCodeContract.View> {

    /**
     * Passed to every subscriber created here so that it receives errors from the request streams.
     * Replies that arrive but carry a non-zero status go to onNext instead.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    /**
     * Context that getQrcode uses to write through SPUtils and SPManager.
     */
    Application mApplication;

    /**
     * @param qrcodeType "1" requests an offline QR code, which is then cached locally
     */
    public void getQrcode(String qrcodeType, String type) {
        // The type argument goes to the model unchanged. Only qrcodeType affects what is done with
        // the reply here.
        mModel.getQrCode(qrcodeType, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseJson<BusQrcodeInfo>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseJson<BusQrcodeInfo> rtBean) {
                                // The data is read before the switch because the success case and
                                // status 3 both use it. The default case and statuses 2, 4,
                                // 1100010 and 1100014 use only the message.
                                BusQrcodeInfo qrcodeInfo = rtBean.getData();
                                int status = rtBean.getStatus();
                                switch (status) {
                                    case 0:
                                        Gson gson = new Gson();
                                        int refreshTime = rtBean.getData().getRefreshTime();
                                        // A missing or non-positive refresh interval from the
                                        // server falls back to 30. For example, 0 or -5 becomes
                                        // 30, while 45 is kept.
                                        if (refreshTime <= 0) {
                                            refreshTime = 30;
                                        }
                                        // Both branches show the same four values and differ only
                                        // in what they store. The offline request caches the
                                        // serialized code under OFFLINE_QR_KEY, and any other type
                                        // saves just the balance.
                                        if ("1".equals(qrcodeType)) {
                                            String offlineQrStr = gson.toJson(qrcodeInfo);
                                            SPUtils.put(mApplication, "OFFLINE_QR_KEY", offlineQrStr);
                                            mRootView.userShowQrcodeTime(qrcodeInfo.getBanlance(),
                                                    qrcodeInfo.getOnlineQrData(), refreshTime,
                                                    qrcodeInfo.getVoucherNo());
                                        } else {
                                            SPManager.getInstance()
                                                    .saveAccountBalance(mApplication,
                                                            qrcodeInfo.getBanlance());
                                            mRootView.userShowQrcodeTime(qrcodeInfo.getBanlance(),
                                                    qrcodeInfo.getOnlineQrData(), refreshTime,
                                                    qrcodeInfo.getVoucherNo());
                                        }
                                        break;
                                    case 2:
                                        mRootView.userNotAuth();
                                        break;
                                    case 3:
                                        mRootView.userInsufficientBalance(qrcodeInfo.getBanlance(),
                                                qrcodeInfo.getLeast_account_amount());
                                        break;
                                    case 4:
                                        mRootView.accountFreeze(rtBean.getMessage());
                                        break;
                                    // Two distinct server statuses share the blacklist callback,
                                    // and each passes the server message through.
                                    case 1100010:
                                        mRootView.userOnBlacklist(rtBean.getMessage());
                                        break;
                                    case 1100014:
                                        mRootView.userOnBlacklist(rtBean.getMessage());
                                        break;
                                    // Any status not listed, including 1, reports the server
                                    // message as a generic failure.
                                    default:
                                        mRootView.getQrcodeFailure(rtBean.getMessage());
                                        break;
                                }
                            }
                        });
    }

    public void ifEmployee() {
        mModel.ifEmployee()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseJson<EmployeeUserInfo>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseJson<EmployeeUserInfo> rtBean) {
                                // Only a successful reply whose flag is "0" reaches the view. A
                                // successful reply with any other flag produces no callback at
                                // all.
                                if (rtBean.isSuccess()) {
                                    String isEmployee = rtBean.getData().getIfEmployee();
                                    //0--是
                                    if ("0".equals(isEmployee)) {
                                        mRootView.isBusEmployee();
                                    }
                                } else {
                                    mRootView.showMessage(rtBean.getMessage());
                                }
                            }
                        });

    }

    public void employeeApplyCode() {
        mModel.employeeApplyCode()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<EmployeeQrcodeInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<EmployeeQrcodeInfo> rtBean) {
                        EmployeeQrcodeInfo employeeQrcodeInfo = rtBean.getData();
                        int status = rtBean.getStatus();
                        // This endpoint signals missing authorization with 106 rather than the 2
                        // that getQrcode checks, but both lead to userNotAuth.
                        switch (status) {
                            case 0:
                                // The whole data object goes to the view without being checked or
                                // stored.
                                mRootView.isBusEmployeeQrcode(employeeQrcodeInfo);
                                break;
                            case 106:
                                mRootView.userNotAuth();
                                break;
                            default:
                                mRootView.getEmployeeCodeFailure(rtBean.getMessage());
                                break;
                        }
                    }
                });
    }



    public ByBusQrCodePresenter(ByBusQrCodeContract.Model model, ByBusQrCodeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first. The injected references are then dropped so the
        // presenter no longer holds the Application or the other collaborators.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void qrConsumStatus(String voucherNo) {
        mModel.qrConsumStatus(voucherNo)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseJson<QrcodeStatusInfo>>(mErrorHandler) {
                            @Override
                            public void onNext(BaseJson<QrcodeStatusInfo> rtBean) {
                                int status = rtBean.getStatus();
                                // Only status 4 is acted on, and it passes the amount from the
                                // reply to the view. Every other status, including 0, is dropped
                                // without a callback, so the view hears nothing until a reply
                                // carries 4.
                                if (status == 4) {
                                    QrcodeStatusInfo qrcodeInfo = rtBean.getData();
                                    mRootView.onQrcodeScanSuccess(qrcodeInfo.getAmount());
                                }
                            }
                        });
    }



}
