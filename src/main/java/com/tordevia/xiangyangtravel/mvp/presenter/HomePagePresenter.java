/*
 * Drives the home screen: each public method sends one request through the injected Model, applies
 * an RxUtils scheduler transform bound to the view, and turns the response into calls on
 * HomePageContract.View, screen navigation, or cache and event-bus updates. The methods share no
 * state beyond the injected fields and the model and view from BasePresenter. getUserInfo is the
 * only one that reads cached data before it sends anything. The injected fields are filled after
 * construction by HomePagePresenter_MembersInjector and cleared in onDestroy, so they hold values
 * only between those two points. Failed requests go to mErrorHandler unless a subscriber overrides
 * onError without calling super.
 */
package com.tordevia.xiangyangtravel.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.HomePageInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.AdvertisementInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.HomeIconInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.MessageListInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.home.NoticeBannerInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponEntity;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.coupon.CouponShowInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEStatus;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.HomePageContract;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce.HCEApplyActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce.HCEInfoActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class HomePagePresenter extends BasePresenter<HomePageContract.Model, HomePageContract.View> {
    /**
     * These four fields are neither private nor set by the constructor, because
     * HomePagePresenter_MembersInjector assigns them directly once the object exists; all four are
     * still null inside the constructor.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;


    /**
     * The constructor only passes model and view to BasePresenter, which makes them available as
     * mModel and mRootView; the injected fields must not be used here.
     */
    public HomePagePresenter(HomePageContract.Model model, HomePageContract.View rootView){
        super(model, rootView);
    }

    /**
     * hce状态下的跳转
     */
    public void getHCEStatus() {
        // Requests the card status without the loading variant of the scheduler transform and
        // opens a different screen depending on the status code.
        mModel.getHCEStatus()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HCEStatus>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HCEStatus> baseJson) {
                        // A failed response or null data ends here, with no view call and no
                        // message.
                        if (baseJson.isSuccess()) {
                            HCEStatus data = baseJson.getData();
                            if (data != null) {
                                String hceStatus = data.getHceStatus();
                                // The view must be a BaseFragment, or this cast throws; if the
                                // fragment is detached, getContext returns null and the response
                                // is dropped.
                                Context context = ((BaseFragment) mRootView).getContext();
                                if (context == null) return;
                                Intent intent;
                                // TextUtils.equals compares the codes as strings, so a null status
                                // matches none of them and falls through to the logging branch.
                                if (TextUtils.equals(hceStatus, "00")) {
                                    intent = new Intent(context, HCEApplyActivity.class);
                                    intent.putExtra("hce_apply_pay_fee", data.getOpencardFee());
                                } else if (TextUtils.equals(hceStatus, "01")) {
                                    intent = new Intent(context, HCEInfoActivity.class);
                                    intent.putExtra("hce_apply_pay_card_num", data.getCardNo());
                                } else if (TextUtils.equals(hceStatus, "03")) {
                                    // The order number goes into ContextUtils before the web page
                                    // is started. This branch returns early, so the balance extra
                                    // further down is never added to the web-view intent.
                                    ContextUtils.setOrderId(data.getOrderNo());
                                    // The base address comes from the backend.url system property,
                                    // or the built-in default when it is unset; a fixed page path
                                    // and an Android type query are appended to it.
                                    String url = System.getProperty("backend.url", "https://transit.example:8443") + "/viewPageModule/jumpIndex/#/tradingdetails?type=Android";
                                    Intent webViewIntent = new Intent(context, WebViewActivity.class);
                                    webViewIntent.putExtra("URL", url);
                                    context.startActivity(webViewIntent);
                                    return;
                                } else {
                                    // Any status other than the three handled codes is only
                                    // logged, and no screen opens.
                                    Logger.e("====>>hce 卡状态未知：" + hceStatus);
                                    return;
                                }
                                // Only the "00" and "01" branches reach this line, so both
                                // activities get the balance under the same key as well as their
                                // own extra.
                                intent.putExtra("hce_apply_pay_account_balance", data.getBanlance());
                                context.startActivity(intent);
                            }
                        }
                    }
                });
    }

    /**
     * 获取首页数据
     */
    public void getHomePage(SmartRefreshLayout mRefreshLayout) {
        // This method uses applySchedulers instead of the NoLoading variant used elsewhere in this
        // class, and it takes the caller's refresh layout so it can close it on both success and
        // error.
        mModel.getHomePageInfo()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HomePageInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The refresh is finished before the status check, so the pull-to-refresh
                        // indicator stops even when the server reports a failure.
                        mRefreshLayout.finishRefresh(true);
                        // Success is tested here as status 0 rather than with isSuccess, and
                        // because the BaseJson is raw, getData needs the cast below.
                        if (baseJson.getStatus()==0) {
                            mRootView.getHomePageInfoSuccess();
                            HomePageInfo baseData = (HomePageInfo) baseJson.getData();
                            if (baseData != null) {
                                //获取广告列表信息
                                List<AdvertisementInfo> adverList = baseData.getLoadAdvertisingResp();
                                // Each of the four sections is forwarded only when it is present
                                // and non-empty, so if a response lacks a section, this call makes
                                // no view call for it.
                                if (adverList != null && adverList.size() != 0) {
                                    mRootView.getLoadAdvertisingResp(adverList);
                                }

                                //获取新闻列表信息
                                List<HomePageInfo.NewsInfosRespBean> newslist = baseData.getNewsInfosResp();
                                if (newslist != null && newslist.size() != 0) {
                                    mRootView.getNewsInfosResp(newslist);
                                }

                                //获取公告列表信息
                                List<HomePageInfo.NoticeInfosRespBean> noticeList = baseData.getNoticeInfosResp();
                                if (noticeList != null && noticeList.size() != 0) {
                                    mRootView.getNoticeInfosRespBean(noticeList);
                                }

                                //获取未读消息数
                                if (!TextUtils.isEmpty(baseData.getUnReadSize())) {
                                    // The unread count is passed on as a string and skipped when
                                    // it is null or empty.
                                    mRootView.getUnReadSize(baseData.getUnReadSize());

                                }
                            }
                        } else {
                            mRootView.getHomePageFail();
                        }

                    }

                    /**
                     * 调用错误时处理方法
                     */
                    @Override
                    public void onError(Throwable t) {
                        // Matches the failure path of onNext: stop refreshing, log, and report
                        // failure, then super.onError passes the throwable on to mErrorHandler.
                        mRefreshLayout.finishRefresh(true);
                        Logger.d("返回错误信息",t.toString());
                        mRootView.getHomePageFail();
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取首页图标列表
     */
    public void getIconInfo() {
        // On success the icon list goes to the view unchanged, even if it is null; otherwise the
        // view shows the server message.
        mModel.homeIconInfo()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<HomeIconInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<HomeIconInfo>> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getHomeIconInfos(baseJson.getData());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     *  @describe 获取系统消息列表
     */
    public void getMessage() {
        mModel.msgUnReadSizeNew()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<MessageListInfo>>(mErrorHandler) {
                    // This onError does not call super, so failures of this request are only
                    // logged and the loading indicator hidden; mErrorHandler never receives them.
                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseJson<MessageListInfo> baseJson) {
                        if (baseJson != null) {
                            // Status 0 delivers the message list. The two listed codes call
                            // IntentUtils.tokenInvalid with the server message, and any other
                            // status is ignored.
                            if (baseJson.getStatus()==0) {

                                mRootView.getMessageListSuccess(baseJson.getData());
                            } else if (baseJson.getStatus() ==  1100010
                                    ||baseJson.getStatus() == 1100014) {
                                IntentUtils.tokenInvalid(mApplication,baseJson.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * describe 获取轮播图数据（新）
     */
    public void getMessageDetailListNew() {
        // Builds banner notice items from a separate endpoint and sends them to the same view
        // method that getHomePage uses for its notice section.
        mModel.getMessageDetailListNew()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NoticeBannerInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<NoticeBannerInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            NoticeBannerInfo bannerInfo = baseJson.getData();
                            List<NoticeBannerInfo.HomeNoticeData> homeNoticeDataList =
                                    bannerInfo == null || bannerInfo.getDataList() == null
                                            ? new ArrayList<>() : bannerInfo.getDataList();
                            // An empty or missing source list still sends an empty list to the
                            // view, unlike getHomePage, which skips empty notices.
                            List<HomePageInfo.NoticeInfosRespBean> noticeInfosList = new ArrayList<>();
                            HomePageInfo.NoticeInfosRespBean noticeInfosRespBean;
                            // Field mapping: message brief to newsBrif, message id to newsId,
                            // title to newsName, image URL to newsUrl, publish time to itself, and
                            // message type to newsType.
                            for (NoticeBannerInfo.HomeNoticeData hc : homeNoticeDataList) {
                                noticeInfosRespBean = new HomePageInfo.NoticeInfosRespBean();
                                noticeInfosRespBean.setNewsBrif(hc.getMessageBrief());
                                noticeInfosRespBean.setNewsId(hc.getMessageId());
                                noticeInfosRespBean.setNewsName(hc.getTitle());
                                noticeInfosRespBean.setNewsUrl(hc.getImgUrl());
                                noticeInfosRespBean.setNewsPublishTime(hc.getPublishTime());
                                noticeInfosRespBean.setNewsType(hc.getMsgType());
                                noticeInfosList.add(noticeInfosRespBean);
                            }
                            mRootView.getNoticeInfosRespBean(noticeInfosList);
                        } else if (baseJson.getStatus() ==  1100010||baseJson.getStatus() == 1100014) {
                            IntentUtils.tokenInvalid(mApplication,baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * describe 获取用户信息并更新缓存
     */
    public void getUserInfo() {

        // A logged-in user must already be in UserCacheImpl, because its phone number is the key
        // for the request; without one the method returns before sending anything.
        User currentUser = UserCacheImpl.getInstance().getUser(mApplication);
        if(currentUser == null) return;
        mModel.getUserInfo(currentUser.getPhone())
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<User> baseJson) {
                        if (baseJson.isSuccess()) {
                            User data = baseJson.getData();
                            // The cache is written before the events are posted, so subscribers
                            // that read UserCacheImpl when either event arrives get the refreshed
                            // user.
                            UserCacheImpl.getInstance().saveUser(mApplication,data);
                            EventBus.getDefault().post(data,"updatePersonalInformation");
                            // Every successful refresh also posts a second event, an empty string
                            // on the net_car_tokenisnull tag.
                            EventBus.getDefault().post("","net_car_tokenisnull");
                        } else {
                            Logger.d("====>>getUserInfo()-->>获取用户信息失败");
                        }

                    }
                });

    }

    /**
     * Asks the server whether to offer coupons. The dialog opens only when the flag is exactly
     * "1", null data ends silently, and a failed response shows the server message.
     */
    public void ifShowCoupon() {
        mModel.ifShowCoupon()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CouponShowInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CouponShowInfo> baseJson) {
                        if(baseJson.isSuccess()) {
                            CouponShowInfo data = baseJson.getData();
                            if(data==null) return;
                            String ifShowCoupon = data.getIfShowCoupon();
                            if("1".equals(ifShowCoupon)) {
                                mRootView.showCouponDialog(data);
                            }
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }


    /**
     * Submits the chosen coupon; a success gives no feedback, and only a failed response shows its
     * message through the view.
     */
    public void receiveCoupons(CouponEntity couponEntity) {
        mModel.receiveCoupons(couponEntity)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if(!baseJson.isSuccess()) {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * super.onDestroy runs first, then the injected references are dropped. Do not start requests
     * after this point, because every method here reads mErrorHandler and some also read
     * mApplication.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
