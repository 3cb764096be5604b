/*
 * Runs the card screens' network calls for bus, student and tourism cards: balance lookup, account
 * payment, unfinished-order lookup, card queries, file updates, rich text and tourism ticket
 * checks. Each public method calls one Model method, wraps the stream with RxUtils schedulers
 * (with or without the loading indicator), and subscribes with an ErrorHandleSubscriber tied to
 * mRxErrorHandler. The subscriber sends the data to a view callback on success and the server
 * message otherwise. The constructor keeps the root view as at most one of two narrower view
 * types, so each method only works when the root view implements the type it uses. mRxErrorHandler
 * is set by field injection after construction, so it must be injected before any method
 * subscribes.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc;

import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryAbnormalOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.ApduBean;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.NFCStudentInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.RichTxtInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismExtensionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.NFCQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.TourismExtensionParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NFCPresenter extends BasePresenter<NFCConstract.Model, NFCConstract.View> {

    /**
     * Assigned by NFCPresenter_MembersInjector right after the constructor, never in this class;
     * every subscriber below hands it to ErrorHandleSubscriber, which reports stream failures
     * through it.
     */
    RxErrorHandler mRxErrorHandler;
    /**
     * 公交卡充值的view
     */
    private NFCConstract.BusCardRechargeView mBusCardRechargeView;
    /**
     * 公交卡信息的view
     */
    private NFCConstract.BusCardInfoView mBusCardInfoView;

    /**
     * The recharge type is tested first, so a view implementing both interfaces is stored only as
     * mBusCardRechargeView and mBusCardInfoView stays null; methods using the info view need a
     * root view of that type alone.
     */
    public NFCPresenter(NFCConstract.Model model, NFCConstract.View rootView) {
        super(model, rootView);
        if (rootView instanceof NFCConstract.BusCardRechargeView) {
            this.mBusCardRechargeView = (NFCConstract.BusCardRechargeView) rootView;
        } else if (rootView instanceof NFCConstract.BusCardInfoView) {
            this.mBusCardInfoView = (NFCConstract.BusCardInfoView) rootView;
        }

    }

    /**
     * 获取非接卡信息
     */
    public void busCardUnNfcQuery(String cardNumber) {
        // No loading indicator is shown; a status of 0 sends the data to the view even when it is
        // null, unlike the isSuccess methods below, which drop null data.
        mModel.busCardSelectNotNfc(cardNumber)
                .compose(RxUtils.applySchedulersNoLoading(mBusCardInfoView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NFCStudentInfo>>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson<NFCStudentInfo> value) {
                        // Any non-zero status counts as failure and shows the server's own
                        // message.
                        if (value.getStatus() == 0) {
                            mBusCardInfoView.getStudentInfo(value.getData());
                        } else {
                            mBusCardInfoView.showMessage(value.getMessage());
                        }
                    }
                });


    }


    /**
     * 获取账户余额
     */
    public void getAccountBalance() {
        // The view is notified before the request is issued; the subscriber then calls resetButton
        // on success, on server error and on stream failure alike.
        mBusCardRechargeView.doNotrecharge();
        mModel.getAccountBalance()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> onlineAcountInfoBaseJson) {
                        // A successful reply with null data reaches no balance callback, but still
                        // falls through to resetButton below.
                        if (onlineAcountInfoBaseJson.isSuccess()) {
                            OnlineAcountInfo info = onlineAcountInfoBaseJson.getData();
                            if (info != null) {
                                mBusCardRechargeView.getAccountBalanceSuccess(info.getAcountBalance());
                            }
                        } else {
                            mBusCardRechargeView.showMessage(onlineAcountInfoBaseJson.getMessage());
                        }
                        // Runs after both branches, so the button is reset whatever the server
                        // answered.
                        mBusCardRechargeView.resetButton();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // onDestroy clears mBusCardRechargeView, so an error arriving after the
                        // screen is gone must not touch it.
                        if (mBusCardRechargeView != null) {
                            mBusCardRechargeView.resetButton();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the recharge view is released; mBusCardInfoView keeps its reference.
        this.mBusCardRechargeView = null;
    }

    /**
     * Pays an order from the online account: the password is hashed with the user's salt, then
     * sent with the consume type and the order id.
     */
    public void onlineAccountConsume(int consumeType, String payPwd, String completeOrderId) {
        // The hash is MD5 of the plain password followed by the cached user's salt, e.g. "1234"
        // with salt "ab" hashes "1234ab". This needs mRootView to be a BaseNFCActivity for the
        // context and a cached user to be present.
        payPwd = Md5Util.getMd5(payPwd + UserCacheImpl.getInstance().getUser(((BaseNFCActivity) mRootView).getBaseContext()).getSalt());
        //flavor 为 cloudcheckone 时 consumeType 固定为 1
        if (TextUtils.equals("product", "cloudcheckone")) {
            consumeType = 1;
        }
        // The hashed value replaces payPwd here, so the plain password never reaches the Model;
        // "2" is sent unchanged on every call.
        mModel.accountConsumeForBusCardRecharge(consumeType, "2", payPwd, completeOrderId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Shown after the error handler has reported the failure, so the user sees
                        // a fixed payment-failed text whatever the cause.
                        mBusCardRechargeView.showMessage("支付失败");
                    }

                    @Override
                    public void onNext(BaseJson<ResultConsumeInfo> resultConsumeInfoBaseJson) {
                        // Only a successful reply with data passes the order id on; success with
                        // null data gives no callback.
                        if (resultConsumeInfoBaseJson.isSuccess()) {
                            ResultConsumeInfo info = resultConsumeInfoBaseJson.getData();
                            if (info != null) {
                                mBusCardRechargeView.accountConsumeSuccess(info.getOrderId());
                            }
                        } else {
                            mBusCardRechargeView.showMessage(resultConsumeInfoBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Looks up an unfinished order for the card; the view receives only its order id.
     */
    public void queryUnCompleteOrder(String cardId) {
        // Sends the same fixed "2" as onlineAccountConsume alongside the card id.
        mModel.queryUnCompleteOrder(cardId, "2")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryAbnormalOrderInfo>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Any stream failure shows a fixed query-failed text after the handler's
                        // own report.
                        mBusCardInfoView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<QueryAbnormalOrderInfo> busCardUnsubmitOrderInfoBaseJson) {
                        if (busCardUnsubmitOrderInfoBaseJson.isSuccess()) {
                            QueryAbnormalOrderInfo info = busCardUnsubmitOrderInfoBaseJson.getData();
                            if (info != null) {
                                mBusCardInfoView.queryUnCompleteOrderSuccess(info.getOrderId());
                            }
                        } else {
                            mBusCardInfoView.showMessage(busCardUnsubmitOrderInfoBaseJson.getMessage());
                        }
                    }
                });
    }


    /**
     * Queries a student card with the loading indicator shown; results go to the same
     * getStudentInfo callback as the non-NFC queries.
     */
    public void studentCardSelect(NFCQueryParam param) {
        mModel.studentCardSelect(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NFCStudentInfo>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBusCardInfoView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<NFCStudentInfo> nfcStudentInfoBaseJson) {
                        if (nfcStudentInfoBaseJson.isSuccess()) {
                            NFCStudentInfo nfcStudentInfo = nfcStudentInfoBaseJson.getData();
                            if (nfcStudentInfo != null) {
                                mBusCardInfoView.getStudentInfo(nfcStudentInfo);
                            }
                        } else {
                            mBusCardInfoView.showMessage(nfcStudentInfoBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 学生卡非接部分
     * 获取非接卡信息
     */
    public void studentCardUnNFCQuery(String cardNumber) {
        // Same flow as busCardUnNfcQuery but through the student-card Model call: no loading
        // indicator, status 0 forwards even null data.
        mModel.studentCardSelectNotNfc(cardNumber)
                .compose(RxUtils.applySchedulersNoLoading(mBusCardInfoView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NFCStudentInfo>>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson<NFCStudentInfo> nfcStudentInfoBaseJson) {
                        if (nfcStudentInfoBaseJson.getStatus() == 0) {
                            mBusCardInfoView.getStudentInfo(nfcStudentInfoBaseJson.getData());
                        } else {
                            mBusCardInfoView.showMessage(nfcStudentInfoBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the card parameters and returns an ApduBean for the view, which gets it only on
     * success with non-null data.
     */
    public void updateFile16(NFCQueryParam param) {
        mModel.updateFile16(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ApduBean>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBusCardInfoView.showMessage("查询失败");

                    }

                    @Override
                    public void onNext(BaseJson<ApduBean> apduBeanBaseJson) {
                        if (apduBeanBaseJson.isSuccess()) {
                            ApduBean apduBean = apduBeanBaseJson.getData();
                            if (apduBean != null) {
                                mBusCardInfoView.upFile16Success(apduBean);
                            }
                        } else {
                            mBusCardInfoView.showMessage(apduBeanBaseJson.getMessage());
                        }
                    }
                });
    }


    /**
     * Same flow as updateFile16 and delivers its result through the same upFile16Success callback,
     * so the view handles both replies in one place.
     */
    public void updateFile17(NFCQueryParam param) {
        mModel.updateFile17(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ApduBean>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBusCardInfoView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<ApduBean> apduBeanBaseJson) {
                        if (apduBeanBaseJson.isSuccess()) {
                            ApduBean apduBean = apduBeanBaseJson.getData();
                            if (apduBean != null) {
                                mBusCardInfoView.upFile16Success(apduBean);
                            }
                        } else {
                            mBusCardInfoView.showMessage(apduBeanBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * The type is passed straight to the Model; status 0 forwards the rich text even if null.
     */
    public void getRichTxtInfo(int type) {
        mModel.getRichText(type).compose(RxUtils.applySchedulersNoLoading(mBusCardInfoView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RichTxtInfo>>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseJson<RichTxtInfo> stringBaseJson) {
                        if (stringBaseJson.getStatus() == 0) {
                            mBusCardInfoView.getRichTxtInfo(stringBaseJson.getData());
                        } else {
                            mBusCardInfoView.showMessage(stringBaseJson.getMessage());

                        }
                    }
                });
    }

    /**
     * 文旅乘车 非接查询
     */
    public void tourTicketQuery(String uid, String cardNumber, String fileInfo15, String fileInfo17) {
        // The request object is built here from the four arguments, so callers pass raw strings
        // read from the card.
        TourismYearCardQueryParam param = new TourismYearCardQueryParam();
        param.setUid(uid);
        param.setCardNumber(cardNumber);
        param.setFileInfo15(fileInfo15);
        param.setFileInfo17(fileInfo17);
        mModel.tourTicketQuery(param)
                .compose(RxUtils.applySchedulersNoLoading(mBusCardInfoView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TourismYearCardQueryInfo>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Reports through mRootView rather than mBusCardInfoView; for an info view
                        // both refer to the same object.
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<TourismYearCardQueryInfo> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            mBusCardInfoView.tourTicketQuerySuccess(baseJson.getData());
                        } else {
                            mBusCardInfoView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 检查文旅乘车票是否可以延期
     */
    public void checkExtension(TourismExtensionParam param) {
        // Runs without the loading indicator but binds the schedulers to mRootView instead of
        // mBusCardInfoView, unlike tourTicketQuery.
        mModel.checkExtension(param)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TourismExtensionInfo>>(mRxErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mBusCardInfoView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<TourismExtensionInfo> baseJson) {
                        // Status 0 forwards the extension info even if it is null.
                        if (baseJson.getStatus() == 0) {
                            mBusCardInfoView.tourTicketExtension(baseJson.getData());
                        } else {
                            mBusCardInfoView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

}
