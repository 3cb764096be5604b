/*
 * Presenter for the ride-ticket screens. Each public method sends one request through the model,
 * applies RxUtils schedulers and hands the BaseJson reply to a RideTicketView callback. Single
 * actions use the plain scheduler variant; balance, list and POS-scan calls use the NoLoading
 * variant. A status of 0 counts as success, and any other status is passed on with the server's
 * message through showMessage or onFailure. The error handler and application fields are set after
 * construction by the members injector and cleared in onDestroy, so a request started outside that
 * window hands a null error handler to its subscriber.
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
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.ExpiredTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.MyRideTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.RideTicketList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.RideTicketUseList;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.TicketCodeEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.ride.TicketDetailEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RideTicketContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RideTicketPresenter extends BasePresenter<RideTicketContract.Model, RideTicketContract.RideTicketView> {
    /**
     * Given to every subscriber in this class, so failed requests are reported through one shared
     * handler; set by injection and nulled in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    /**
     * Context used to read and write the cached user and the stored balance in getAccountBalance
     * and onlineAccountConsume.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RideTicketPresenter(RideTicketContract.Model model, RideTicketContract.RideTicketView rootView) {
        super(model, rootView);
    }

    /**
     * Activates the ticket with the given number and calls onTicketActivateView on status 0. There
     * is no onError override, so a failed request reaches only the shared error handler and the
     * view gets no dedicated callback.
     */
    public void rideTicketActivation(String ticketNo) {
        mModel.rideTicketActivation(ticketNo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<NobodyInfo> nobodyInfoBaseJson) {
                        if (nobodyInfoBaseJson.getStatus() == 0) {
                            mRootView.onTicketActivateView();
                        } else {
                            mRootView.showMessage(nobodyInfoBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the online account balance without the loading indicator. A transport error ends in
     * onFailure with a fixed text, and a non-zero status ends in onFailure with the server text.
     */
    public void getAccountBalance() {
        mModel.getAccountBalance().compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OnlineAcountInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the shared handler reports the error before
                        // the view gets its own fixed failure text.
                        super.onError(t);
                        mRootView.onFailure("获取余额失败");
                    }

                    @Override
                    public void onNext(BaseJson<OnlineAcountInfo> infoBaseJson) {
                        if (infoBaseJson.getStatus() == 0) {
                            OnlineAcountInfo onlineAcountInfo = infoBaseJson.getData();
                            // On success the balance is stored in two places: shared preferences
                            // always, and the cached User only if one exists. The view is notified
                            // last, so both stores already hold the new value when
                            // getBalanceSuccess runs.
                            SPManager.getInstance().saveAccountBalance(mApplication,onlineAcountInfo.getAcountBalance());
                            User user = UserCacheImpl.getInstance().getUser(mApplication);
                            // With no cached user only the preference copy is updated, and the
                            // view is still notified.
                            if (user != null) {
                                user.setBalance(onlineAcountInfo.getAcountBalance());
                                UserCacheImpl.getInstance().saveUser(mApplication,user);
                            }
                            mRootView.getBalanceSuccess(onlineAcountInfo.getAcountBalance());
                        } else {
                            mRootView.onFailure(infoBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Pays from the online account. The model receives only a hash: the plain password is
     * concatenated with the cached user's salt and MD5-hashed, so password "p" and salt "s" give
     * Md5Util.getMd5("ps"). If no user is cached, the method returns without a request and without
     * any view callback. The last two model arguments are passed as null.
     */
    public void onlineAccountConsume(long amount,String realPassword,String orderNo,String shopName) {
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user != null) {
            String tradePass = Md5Util.getMd5(realPassword+user.getSalt());
            mModel.onlineAccountConsume(amount,tradePass,orderNo,shopName,null,null)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.onFailure("在线支付失败");
                        }
                        @Override
                        public void onNext(BaseJson<ResultConsumeInfo> resultConsumeInfoBaseJson) {
                            if (resultConsumeInfoBaseJson.getStatus() == 0) {
                                mRootView.onlineAccountConsumeSuccess(resultConsumeInfoBaseJson.getData());
                            } else {
                                mRootView.onFailure(resultConsumeInfoBaseJson.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Creates a payment order from price, count, seat number and shop name, with the last two
     * model arguments null. Status 0 passes the OrderApplyResp to orderApplySuccess. A non-zero
     * status or a transport error both end in onFailure, the latter with a fixed text.
     */
    public void payOrderApply(long price, int count, String seatNum,String shopName) {
        mModel.payOrderApply(price,count,seatNum,shopName,null,null)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<OrderApplyResp>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("订单支付失败");
                    }

                    @Override
                    public void onNext(BaseJson<OrderApplyResp> orderApplyRespBaseJson) {
                        if (orderApplyRespBaseJson.getStatus() == 0) {
                            mRootView.orderApplySuccess(orderApplyRespBaseJson.getData());
                        } else {
                            mRootView.onFailure(orderApplyRespBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Asks for the outcome of the payment identified by orderNo, tradeNo and bizType. Success
     * passes the response to queryPayResultSuccess; a non-zero status shows the server text and a
     * transport error shows a fixed text, both through onFailure.
     */
    public void queryPayResult(String orderNo,String tradeNo,String bizType) {
        mModel.queryPayResult(orderNo,tradeNo,bizType)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QueryPayResultResp>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFailure("支付状态查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<QueryPayResultResp> queryPayResultRespBaseJson) {
                        if (queryPayResultRespBaseJson.getStatus() == 0) {
                            mRootView.queryPayResultSuccess(queryPayResultRespBaseJson.getData());
                        } else {
                            mRootView.onFailure(queryPayResultRespBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the code data for a ticket. Status 0 with null data is treated as a failure and a
     * fixed empty-data message is shown, so onTicketCodeView never receives null. Transport errors
     * go only to the shared error handler.
     */
    public void rideTicketQrCode(String ticketNo) {
        mModel.rideTicketQrCode(ticketNo)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TicketCodeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TicketCodeEntity> ticketCodeEntityBaseJson) {
                        if (ticketCodeEntityBaseJson.getStatus() == 0) {
                            if (ticketCodeEntityBaseJson.getData() != null) {
                                mRootView.onTicketCodeView(ticketCodeEntityBaseJson.getData());
                            } else {
                                mRootView.showMessage("获取数据为空");
                            }
                        } else {
                            mRootView.showMessage(ticketCodeEntityBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询使用记录信息
     *
     * @param recordId
     */
    public void rideTicketRecordDetail(String recordId) {
        // Uses the same status and null-data handling as rideTicketQrCode and delivers a
        // TicketDetailEntity to onTicketDetailView.
        mModel.rideTicketRecordDetail(recordId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TicketDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TicketDetailEntity> ticketDetailEntityBaseJson) {
                        if (ticketDetailEntityBaseJson.getStatus() == 0) {
                            if (ticketDetailEntityBaseJson.getData() != null) {
                                mRootView.onTicketDetailView(ticketDetailEntityBaseJson.getData());
                            } else {
                                mRootView.showMessage("获取数据为空");
                            }
                        } else {
                            mRootView.showMessage(ticketDetailEntityBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询我的乘车票列表
     *
     * @param pageNum  页码
     * @param pageSize 每页条数
     */
    public void myRideTicketList(int pageNum, int pageSize) {
        // Pages through the user's tickets. A transport error calls onRecyclerEmptyView, while a
        // non-zero status or null data only shows a message without calling onRecyclerEmptyView.
        mModel.myRideTicketList(pageNum, pageSize).compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MyRideTicketList>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onRecyclerEmptyView();
                    }

                    @Override
                    public void onNext(BaseJson<MyRideTicketList> myRideTicketBaseJson) {
                        if (myRideTicketBaseJson.getStatus() == 0) {
                            if (myRideTicketBaseJson.getData() != null) {
                                mRootView.onMyRideListView(myRideTicketBaseJson.getData());
                            } else {
                                mRootView.showMessage("获取数据为空");
                            }
                        } else {
                            mRootView.showMessage(myRideTicketBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询可购票列表
     *
     * @param pageNum  页码
     * @param pageSize 每页条数
     */
    public void saleRideTicketList(int pageNum, final int pageSize) {
        // Unlike the other list loaders it has no onError override, so a failed request does not
        // call onRecyclerEmptyView. pageSize is marked final but is only forwarded to the model.
        mModel.saleRideTicketList(pageNum, pageSize).compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RideTicketList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<RideTicketList> rideTicketBaseJson) {
                        if (rideTicketBaseJson.getStatus() == 0) {
                            if (rideTicketBaseJson.getData() != null) {
                                mRootView.onSallListView(rideTicketBaseJson.getData());
                            } else {
                                mRootView.showMessage("获取数据为空");
                            }
                        } else {
                            mRootView.showMessage(rideTicketBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询行程记录列表
     *
     * @param pageNum  页码
     * @param pageSize 每页条数
     * @param ticketNo 票号码
     */
    public void strokeRecordList(int pageNum, int pageSize, String ticketNo) {
        // pageNum is passed back to onStorkeListView together with the data, so the view learns
        // which page a reply belongs to. Reading it inside the anonymous subscriber requires
        // pageNum to stay effectively final.
        mModel.strokeRecordList(pageNum, pageSize, ticketNo).compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RideTicketUseList>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onRecyclerEmptyView();
                    }

                    @Override
                    public void onNext(BaseJson<RideTicketUseList> rideUseTicketChatBaseJson) {
                        if (rideUseTicketChatBaseJson.getStatus() == 0) {
                            if (rideUseTicketChatBaseJson.getData() != null) {
                                mRootView.onStorkeListView(pageNum, rideUseTicketChatBaseJson.getData());
                            } else {
                                mRootView.showMessage("获取数据为空");
                            }
                        } else {
                            mRootView.showMessage(rideUseTicketChatBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询已失效乘车票列表
     *
     * @param pageNum  页码
     * @param pageSize 每页条数
     */
    public void failRideTicketList(int pageNum, int pageSize) {
        // Loads a page of expired tickets with the same error and empty-data handling as
        // myRideTicketList, delivering to onExpiredListView.
        mModel.failRideTicketList(pageNum, pageSize).compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ExpiredTicketList>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onRecyclerEmptyView();
                    }

                    @Override
                    public void onNext(BaseJson<ExpiredTicketList> expiredTicketListBaseJson) {
                        if (expiredTicketListBaseJson.getStatus() == 0) {
                            if (expiredTicketListBaseJson.getData() != null) {
                                mRootView.onExpiredListView(expiredTicketListBaseJson.getData());
                            } else {
                                mRootView.showMessage("获取数据为空");
                            }
                        } else {
                            mRootView.showMessage(expiredTicketListBaseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * pos机信息扫描
     *
     * @param unionCode
     */
    public void qrConsumStatus(String unionCode) {
        // Checks a POS scan by its code. Status 0 with data reports ticketAmount, and status 0
        // with null data reports 0, so the view gets a number in both cases. A non-zero status is
        // dropped with no message and no callback, and transport errors go only to the shared
        // error handler.
        mModel.qrConsumStatus(unionCode)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TicketConsumInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TicketConsumInfo> tickerConsumInfoBaseJson) {
                        if (tickerConsumInfoBaseJson.getStatus() == 0) {
                            TicketConsumInfo ticketConsumInfo = tickerConsumInfoBaseJson.getData();
                            if (ticketConsumInfo != null) {
                                mRootView.onPosCodeSuccessView(ticketConsumInfo.getTicketAmount());
                            } else {
                                mRootView.onPosCodeSuccessView(0);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the injected fields are cleared. After this, the application
        // is null and any new request would pass a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
