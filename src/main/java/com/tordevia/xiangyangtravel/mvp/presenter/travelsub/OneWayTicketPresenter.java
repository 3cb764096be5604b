/*
 * Drives the one-way ticket screens. Each public method calls one request on the contract Model
 * and applies an RxUtils scheduler transformer tied to the root view. It then subscribes with an
 * ErrorHandleSubscriber built on mErrorHandler. Responses arrive as BaseJson, where status 0 is
 * the success path. On success the payload, or part of it, goes to a view callback; otherwise the
 * server message or a fixed text is shown. Several methods also override onError so the view gets
 * a failure or empty state after the shared error handler has run. getAccountBalance and
 * onlineAccountConsume also read the cached User through UserCacheImpl, so mApplication must be
 * set before they run.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.constants.SPManager;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.QueryPayResultResp;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.OnlineAcountInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.TicketConsumInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.AvailableTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.GiveTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneTicketCodeEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayExchangeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayGiveInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayShareInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayTicketInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.OneWayTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.oneway.TicketRecordList;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OneWayTicketContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class OneWayTicketPresenter extends BasePresenter<OneWayTicketContract.Model, OneWayTicketContract.oneWayTicketView> {
    /**
     * Handed to every ErrorHandleSubscriber in this class. No shown code assigns it, so it must be
     * supplied before any request method runs. onDestroy sets it back to null.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    /**
     * Context passed to SPManager and UserCacheImpl in getAccountBalance and onlineAccountConsume.
     * onlineAccountConsume reads the cached User with it before any request is built.
     */
    Application mApplication;

    public OneWayTicketPresenter(OneWayTicketContract.Model model, OneWayTicketContract.oneWayTicketView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the four references this presenter holds, so
        // later calls see null fields.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 车票Code申请(一次性二维码)
     *
     * @param ticketNo
     */
    public void ticketApplyCode(String ticketNo) {
        // Uses applySchedulersNoLoading, like qrConsumStatus and getAccountBalance; the other
        // request methods use applySchedulers.
        mModel.ticketApplyCode(ticketNo)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OneTicketCodeEntity>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after super.onError has passed the error to the RxErrorHandler, so
                        // the view also gets a failure callback with a fixed text instead of no
                        // signal.
                        mRootView.onCodeGetFailureView("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<OneTicketCodeEntity> data) {
                        // Status 0 is the success code checked for every BaseJson response in this
                        // class. A success with null data is still reported through the failure
                        // callback, so the view only ever receives a non-null code entity.
                        if (data.getStatus() == 0) {
                            if (data.getData() != null) {
                                mRootView.onTicketCodeView(data.getData());
                            } else {
                                mRootView.onCodeGetFailureView("获取数据为空");
                            }
                        } else {
                            // Non-zero status: the server's own message is passed to the view as
                            // is.
                            mRootView.onCodeGetFailureView(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 退票申请
     */
    public void ticketRefundApply(String ticketNo) {
        // NobodyInfo carries nothing read here; only the status picks between the refund callback
        // and a message. There is no onError override, so transport errors reach only the
        // RxErrorHandler.
        mModel.ticketRefundApply(ticketNo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<NobodyInfo> data) {
                        if (data.getStatus() == 0) {
                            mRootView.onTicketRefundView();
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 车票记录列表
     *
     * @param page
     * @param rows
     * @param status
     */
    public void ticketRecordList(int page, int rows, String status) {
        // The subscriber captures page and hands it back unchanged with the result. For example, a
        // call with page 2 ends in onTicketRecordView(2, list).
        mModel.ticketRecordList(page, rows, status)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TicketRecordList>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only transport or parse errors lead to the empty-list view. A non-zero
                        // status or null data shows a message instead.
                        mRootView.onRecyclerEmptyView();
                    }

                    @Override
                    public void onNext(BaseJson<TicketRecordList> data) {
                        if (data.getStatus() == 0) {
                            if (data.getData() != null) {
                                mRootView.onTicketRecordView(page, data.getData());
                            } else {
                                mRootView.showMessage("获取数据为空");
                            }
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 一单一票详情
     *
     * @param ticketNo
     */
    public void ticketRecordDetail(String ticketNo) {
        // Follows the usual pattern: the view callback fires only when the status is 0 and the
        // data is non-null; every other outcome becomes a message.
        mModel.ticketRecordDetail(ticketNo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OneWayTicketInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OneWayTicketInfo> data) {
                        if (data.getStatus() == 0) {
                            if (data.getData() != null) {
                                mRootView.onTicketInfoView(data.getData());
                            } else {
                                mRootView.showMessage("获取数据为空");
                            }
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 分享一次性车票
     *
     * @param ticketNo
     */
    public void ticketShare(String ticketNo) {
        mModel.ticketShare(ticketNo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OneWayShareInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OneWayShareInfo> data) {
                        if (data.getStatus() == 0) {
                            if (data.getData() != null) {
                                // Only the share detail taken from OneWayShareInfo reaches the
                                // view, not the whole entity.
                                mRootView.onTicketShareView(data.getData().getShareDetail());
                            } else {
                                mRootView.showMessage("获取数据为空");
                            }
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 通过手机号转赠车票
     *
     * @param ticketNo
     * @param phone
     */
    public void ticketGiveAwayByPhone(String ticketNo, String phone) {
        // ticketNo and phone go to the model exactly as given. No format check is made in this
        // class.
        mModel.ticketGiveAwayByPhone(ticketNo, phone)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OneWayGiveInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OneWayGiveInfo> data) {
                        if (data.getStatus() == 0) {
                            if (data.getData() != null) {
                                mRootView.onGiveByPhoneView(data.getData());
                            } else {
                                mRootView.showMessage("获取数据为空");
                            }
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 通过分享转赠车票
     *
     * @param ticketNo
     */
    public void ticketGiveAwayByShare(String ticketNo) {
        mModel.ticketGiveAwayByShare(ticketNo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OneWayShareInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OneWayShareInfo> data) {
                        if (data.getStatus() == 0) {
                            if (data.getData() != null) {
                                // Same OneWayShareInfo type and same share-detail extraction as
                                // ticketShare, but routed to the give-by-share callback.
                                mRootView.onGiveByShareView(data.getData().getShareDetail());
                            } else {
                                mRootView.showMessage("获取数据为空");
                            }
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 转赠记录列表
     *
     * @param page
     * @param rows
     */
    public void ticketGiveAwayRecordList(int page, int rows) {
        // Paging works as in ticketRecordList: page is echoed back with the data, and onError ends
        // in the empty view.
        mModel.ticketGiveAwayRecordList(page, rows)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<GiveTicketList>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onRecyclerEmptyView();
                    }

                    @Override
                    public void onNext(BaseJson<GiveTicketList> data) {
                        if (data.getStatus() == 0) {
                            if (data.getData() != null) {
                                mRootView.onGiveTicketView(page, data.getData());
                            } else {
                                mRootView.showMessage("获取数据为空");
                            }
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 一单一票查询
     *
     * @param exchangeCode
     */
    public void selectExchange(String exchangeCode) {
        // selectExchange and exchangeTicket take the same exchange code and return the same
        // OneWayExchangeInfo type. They differ only in the view callback, onRedeemQueryView here
        // and onRedeemTicketView there.
        mModel.selectExchange(exchangeCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OneWayExchangeInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OneWayExchangeInfo> data) {
                        if (data.getStatus() == 0) {
                            if (data.getData() != null) {
                                mRootView.onRedeemQueryView(data.getData());
                            } else {
                                mRootView.showMessage("获取数据为空");
                            }
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 一单一票兑换
     *
     * @param exchangeCode
     */
    public void exchangeTicket(String exchangeCode) {
        mModel.exchangeTicket(exchangeCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OneWayExchangeInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OneWayExchangeInfo> data) {
                        if (data.getStatus() == 0) {
                            if (data.getData() != null) {
                                mRootView.onRedeemTicketView(data.getData());
                            } else {
                                mRootView.showMessage("获取数据为空");
                            }
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 一单一票说明
     */
    public void oneWayTicketInfo() {
        // Takes no arguments and reuses OneWayExchangeInfo as its payload type, delivering it to
        // onRedeemInfoView.
        mModel.oneWayTicketInfo()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OneWayExchangeInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OneWayExchangeInfo> data) {
                        if (data.getStatus() == 0) {
                            if (data.getData() != null) {
                                mRootView.onRedeemInfoView(data.getData());
                            } else {
                                mRootView.showMessage("获取数据为空");
                            }
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 购买一单一票
     */
    public void saleTicketList() {
        // Takes no arguments; the whole result arrives as one OneWayTicketList with no page or row
        // count.
        mModel.saleTicketList()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OneWayTicketList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<OneWayTicketList> data) {
                        if (data.getStatus() == 0) {
                            if (data.getData() != null) {
                                mRootView.onSaleTicketView(data.getData());
                            } else {
                                mRootView.showMessage("获取数据为空");
                            }
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询可购买一单一票信息列表
     */
    public void availableTicketList() {
        // Same shape as saleTicketList but with an AvailableTicketList payload and the
        // onAvailableTicketView callback.
        mModel.availableTicketList()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AvailableTicketList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<AvailableTicketList> data) {
                        if (data.getStatus() == 0) {
                            if (data.getData() != null) {
                                mRootView.onAvailableTicketView(data.getData());
                            } else {
                                mRootView.showMessage("获取数据为空");
                            }
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 通过扫描的二维码查询消费状态，返回车票金额
     * @param qrCode
     */
    public void qrConsumStatus(String qrCode) {
        // Uses the no-loading transformer and has no onError override, so transport errors reach
        // only the RxErrorHandler.
        mModel.qrConsumStatus(qrCode)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TicketConsumInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TicketConsumInfo> data) {
                        // Unlike the other methods, a non-zero status leads to no view call at
                        // all, so the view is not told about a rejected code.
                        if (data.getStatus() == 0) {
                            TicketConsumInfo consumInfo = data.getData();
                            // Null data is treated as an amount of 0. onPosCodeSuccessView(0) is
                            // still the success callback, not a failure.
                            if(consumInfo != null) {
                                mRootView.onPosCodeSuccessView(consumInfo.getTicketAmount());
                            } else {
                                mRootView.onPosCodeSuccessView(0);
                            }
                        }
                    }
                });
    }

    /**
     * 支付订单
     *
     * @param totalAmount
     * @param payFlag
     * @param payPassword
     * @param bizInfo
     */
    public void payOrderApply(long totalAmount, int payFlag, String payPassword, String bizInfo) {
        // The last two model arguments are always null from this presenter. totalAmount, payFlag,
        // payPassword and bizInfo are passed to the model as given.
        mModel.payOrderApply(totalAmount, payFlag, payPassword, bizInfo, null, null)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Fires after the RxErrorHandler has processed the error, giving the view
                        // a fixed failure text.
                        mRootView.onFailure("订单支付失败");
                    }

                    @Override
                    public void onNext(BaseJson<OrderApplyResp> data) {
                        if (data.getStatus() == 0) {
                            // On status 0 whatever getData returns is passed on, with no null
                            // check, unlike the ticket queries above.
                            mRootView.orderApplySuccess(data.getData());
                        } else {
                            mRootView.onFailure(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取用户余额
     */
    public void getAccountBalance() {
        // Both a transport error and a non-zero status end in onFailure, with a fixed text or the
        // server message respectively.
        mModel.getAccountBalance()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("获取余额失败");
                    }

                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> data) {
                        if (data.getStatus() == 0) {
                            // The new balance is written to two places before the view hears about
                            // it: SPManager's stored balance and the cached User. Later reads from
                            // either store then see the same value.
                            OnlineAcountInfo infoData = data.getData();
                            //存储账户余额数据
                            SPManager.getInstance().saveAccountBalance(mApplication, infoData.getAcountBalance());
                            //重新存储User信息，更新余额新信息
                            User user = UserCacheImpl.getInstance().getUser(mApplication);
                            // With no cached user, only the SPManager copy and the view are
                            // updated, and the user cache is left untouched.
                            if (user != null) {
                                user.setBalance(infoData.getAcountBalance());
                                UserCacheImpl.getInstance().saveUser(mApplication, user);
                            }
                            // The view receives the same balance value that was just stored.
                            mRootView.getBalanceSuccess(infoData.getAcountBalance());
                        } else {
                            mRootView.onFailure(data.getMessage());
                        }
                    }

                });

    }

    /**
     * 在线账户支付
     *
     * @param amount
     * @param password
     * @param buzInfo
     */
    public void onlineAccountConsume(long amount, String password, String buzInfo, String payFlag) {
        // The cached User is needed for its salt. Without one the method returns before any
        // request, and the view gets no callback, not even onFailure.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user == null) {
            return ;
        }
        // The password is salted by appending the user's salt, then hashed with Md5Util. For
        // example, password "1234" with salt "ab" hashes the string "1234ab". The last two model
        // arguments are null, as in payOrderApply.
        mModel.onlineAccountConsume(amount, Md5Util.getMd5(password + user.getSalt()), buzInfo, payFlag, null, null)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Reached only after a request was sent; the early return above never
                        // calls this.
                        mRootView.onFailure("在线支付失败");
                    }

                    @Override
                    public void onNext(BaseJson<ResultConsumeInfo> data) {
                        if (data.getStatus() == 0) {
                            // As in payOrderApply, the data goes to the view on status 0 without a
                            // null check.
                            mRootView.onlineAccountConsumeSuccess(data.getData());
                        } else {
                            mRootView.onFailure(data.getMessage());
                        }
                    }

                });
    }

    /**
     * 订单查询
     *
     * @param outTradeNo
     */
    public void queryPayResult(String outTradeNo, String buzInfo, String payFlag) {
        // All three arguments go to the model unchanged. On status 0 the result, even a null one,
        // goes to queryPayResultSuccess.
        mModel.queryPayResult(outTradeNo, buzInfo, payFlag)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after super.onError, so a transport failure while checking payment
                        // shows as a fixed failure text through the same onFailure callback used
                        // for a non-zero status.
                        mRootView.onFailure("支付状态查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<QueryPayResultResp> data) {
                        if (data.getStatus() == 0) {
                            mRootView.queryPayResultSuccess(data.getData());
                        } else {
                            mRootView.onFailure(data.getMessage());
                        }
                    }
                });
    }
}
