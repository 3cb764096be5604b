/*
 * Presenter for the 爱心卡 annual review flow. It finds the card from a typed card number, name and
 * ID number or from data read off the card, reports a face-authentication result, fetches the
 * server's update for file 16, and takes payment from the online balance or through a queried
 * third-party order. Each request goes through the model, RxUtils scheduling bound to the view and
 * an ErrorHandleSubscriber, with a BaseJson status of 0 as success. All eight requests send a
 * non-zero status's message to one onFailure(String) with no request code, and transport errors go
 * only to the RxErrorHandler.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.senile;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.ApduBean;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile.SenileAuthInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile.SenileCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.NFCQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.CardQueryParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.senile.SenileQueryContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 爱心卡年审表现层
 */
public class SenileQueryPresenter extends BasePresenter<SenileQueryContract.Model, SenileQueryContract.View> {
    /**
     * Injected by the generated members injector after construction, so these are null inside the
     * constructor; onDestroy clears them.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public SenileQueryPresenter(SenileQueryContract.Model model, SenileQueryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 卡号、姓名、身份证号查询爱心卡
     */
    public void senileCardQuery(String cardNo, String cardName, String idCard) {
        // The typed card number, holder name and ID number go into one CardQueryParam; both lookup
        // methods report success through the same onSenileQuerySuccess, so the view handles a
        // typed lookup and a tapped lookup alike.
        CardQueryParam param = new CardQueryParam();
        param.setCardNo(cardNo);
        param.setCardName(cardName);
        param.setIdCard(idCard);
        mModel.senileCardQuery(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SenileCardInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SenileCardInfo> response) {
                        if (response.getStatus() == 0) {
                            mRootView.onSenileQuerySuccess(response.getData());
                        } else {
                            mRootView.onFailure(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 贴卡读到的文件查询爱心卡
     */
    public void senileCardQueryNFC(NFCQueryParam param) {
        // The caller fills the NFCQueryParam with what was read from the card; replies are handled
        // exactly as in the typed lookup.
        mModel.senileCardQueryNfc(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SenileCardInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SenileCardInfo> response) {
                        if (response.getStatus() == 0) {
                            mRootView.onSenileQuerySuccess(response.getData());
                        } else {
                            mRootView.onFailure(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 上报实人认证结果
     */
    public void getAttestationResult(CardQueryParam param) {
        // Reuses CardQueryParam to send the authentication result; a status-0 reply passes the
        // SenileAuthInfo to onFaceAuthSuccess.
        mModel.getAttestationResult(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SenileAuthInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<SenileAuthInfo> response) {
                        if (response.getStatus() == 0) {
                            mRootView.onFaceAuthSuccess(response.getData());
                        } else {
                            mRootView.onFailure(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 生成文件16更新指令
     */
    public void updateFile16(NFCQueryParam param) {
        // The server builds the data for updating file 16 and returns it as an ApduBean through
        // upFile16Success; this presenter only relays it and does not talk to the card itself.
        mModel.updateFile16(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ApduBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ApduBean> response) {
                        if (response.getStatus() == 0) {
                            mRootView.upFile16Success(response.getData());
                        } else {
                            mRootView.onFailure(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 在线账户余额
     */
    public void getAccountBalance() {
        // Uses the NoLoading scheduler variant; a failed balance read goes to the general
        // onFailure rather than to a separate balance callback.
        mModel.getAccountBalance()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> response) {
                        if (response.getStatus() == 0) {
                            mRootView.getBalanceSuccess(response.getData().getAcountBalance());
                        } else {
                            mRootView.onFailure(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 账户消费（在线）
     */
    public void onlineAccountConsume(long amount, String payPassword, String payType, String saveOthersOrder, String cardNumber, String senileCardInfo) {
        // The pay password is sent as the MD5 of the typed password followed by the cached user's
        // salt, so 123456 with salt ab is hashed as 123456ab. With no cached user the method
        // returns without a request and without any view callback.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user != null) {
            payPassword = Md5Util.getMd5(payPassword + user.getSalt());
            mModel.onlineAccountConsume(amount, payPassword, payType, saveOthersOrder, cardNumber, senileCardInfo)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<ResultConsumeInfo> response) {
                            if (response.getStatus() == 0) {
                                mRootView.onlineAccountConsumeSuccess(response.getData());
                            } else {
                                mRootView.onFailure(response.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 订单支付（在线）
     */
    public void payOrderApply(long amount, int channelId, String payType, String saveOthersOrder, String cardNumber, String senileCardInfo) {
        // Places a third-party order with the same order fields as the balance payment, minus the
        // password; the OrderApplyResp from a status-0 reply goes to orderApplySuccess.
        mModel.payOrderApply(amount, channelId, payType, saveOthersOrder, cardNumber, senileCardInfo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OrderApplyResp> response) {
                        if (response.getStatus() == 0) {
                            mRootView.orderApplySuccess(response.getData());
                        } else {
                            mRootView.onFailure(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 订单支付状态查询
     */
    public void queryPayResult(String channelId, String channelNo, String orderId) {
        // Takes the channel id as a String, while payOrderApply takes it as an int, so callers
        // convert it between the two steps.
        mModel.queryPayResult(channelId, channelNo, orderId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<QueryPayResultResp> response) {
                        if (response.getStatus() == 0) {
                            mRootView.queryPayResultSuccess(response.getData());
                        } else {
                            mRootView.onFailure(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the injected references so the presenter no
        // longer holds the Application, error handler, image loader or app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
