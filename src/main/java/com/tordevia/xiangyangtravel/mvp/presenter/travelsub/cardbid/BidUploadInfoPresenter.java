/*
 * Drives the card bid application view: submitting an application, renewing it, tracking its
 * express delivery, requesting a refund and loading stored application details. Every method
 * follows one pattern: it asks the model for an observable, applies RxUtils.applySchedulers bound
 * to the view, and subscribes with an ErrorHandleSubscriber built from mErrorHandler. Status 0 in
 * the BaseJson reply sends the result to a dedicated view callback, other statuses show the server
 * message, and transport errors run the shared handler and then show a fixed failure text. The
 * presenter keeps no state between calls, so overlapping requests each report back on their own.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostTracesInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidUserInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidCardParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BidUploadInfoPresenter extends BasePresenter<CardBidContract.Model, CardBidContract.BidUploadView> {
    /**
     * Read each time a subscriber is built; the members injector sets it after construction, so it
     * is null for an instance created with the constructor alone.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BidUploadInfoPresenter(CardBidContract.Model model, CardBidContract.BidUploadView rootView) {
        super(model, rootView);
    }

    /**
     * 提交申请的信息
     */
    public void applyInfoSubmit(BidCardParam param) {
        // param goes to the model as given; no field is validated here.
        mModel.applyInfoSubmit(param).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BidCardInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The same fixed failure text appears for every request in this class,
                        // including submit and refund, so the view cannot tell which call failed
                        // from the text.
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<BidCardInfo> value) {

                        if (value.getStatus() == 0) {
                            mRootView.getBidCardInfo(value.getData());
                        } else if (value.getStatus() == 101) {
                            mRootView.onFaceTimeUsed(value.getMessage());
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * 重新申请
     */
    public void renewUpdate(String id) {
        mModel.renewUpdate(id).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<String> value) {

                        if (value.getStatus() == 0) {
                            // On success only the reply's message is forwarded; its data string is
                            // not used.
                            mRootView.onRenewUpdate(value.getMessage());
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }

                    }
                });
    }

    /**
     * 查询快递信息
     */
    public void queryExpress(String applyid) {
        mModel.queryExpress(applyid).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PostTracesInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<PostTracesInfo> value) {
                        if (value.getStatus() == 0) {
                            // The tracking data for applyid reaches the view through onMailOrder,
                            // with no null check on data.
                            mRootView.onMailOrder(value.getData());
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }


    /**
     * 申请退款
     */
    public void applyRefund(String refundId) {
        mModel.applyRefund(refundId).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson value) {
                        if (value.getStatus() == 0) {
                            mRootView.onRefundSuccess();
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取申请的信息
     */
    public void getApplyInfo(String id, int type) {
        // type is handed to the model untouched; this method does not branch on it.
        mModel.getApplyInfo(id, type).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BidUserInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<BidUserInfo> value) {

                        if (value.getStatus() == 0) {
                            mRootView.getBidUserInfo(value.getData());
                        } else {
                            mRootView.showMessage(value.getMessage());
                        }

                    }
                });
    }
}
