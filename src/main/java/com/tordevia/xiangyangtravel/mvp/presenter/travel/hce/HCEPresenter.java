/*
 * Drives the cloud-card screens: card status, paying the opening fee from the account balance,
 * opening the card, checking a trade's amount, and paging through transaction records. One
 * presenter serves several view interfaces by testing or casting mRootView, so each method works
 * only with the view type it casts to. Opening takes two steps. accountConsumeForOpenHCE gives the
 * view an order id together with the transaction id it sent, and the view must hand both back to
 * hceOpen. The record list shares mPageNo and mRecyclerViewHelper between initRecyclerView and
 * queryHCEInfoTRS.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travel.hce;

import android.app.Application;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.api.cache.impl.UserCacheImpl;
import com.tordevia.xiangyangtravel.app.utils.data.Md5Util;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.RecyclerViewHelper;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ResultConsumeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.QrcodeStatusInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEStatus;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.travel.HCEContract;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.HCEInfoTransactionRecordsAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 手机云卡（HCE）表现层：开卡状态、开卡费支付、开卡、交易记录
 */
public class HCEPresenter extends BasePresenter<HCEContract.Model, HCEContract.HCEView> {
    /**
     * The same size goes to the helper and to every record query. This keeps the helper's idea of
     * a full page equal to what the server is asked for.
     */
    private static final int PAGE_COUNT = 20;
    /**
     * This field and mApplication are set after construction by HCEPresenter_MembersInjector.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    private RecyclerViewHelper mRecyclerViewHelper;
    /**
     * Holds the last page that loaded successfully and starts at 1. Load-more asks for mPageNo +
     * 1.
     */
    private int mPageNo = 1;

    public HCEPresenter(HCEContract.Model model, HCEContract.HCEView rootView) {
        super(model, rootView);
    }

    /**
     * 查询开卡状态、余额与卡号，交给申请页或信息页显示
     */
    public void getHCEStatus() {
        mModel.getHCEStatus()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HCEStatus>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HCEStatus> response) {
                        HCEStatus data = response.getData();
                        // A failed reply or empty data is dropped without any message to the user.
                        if (!response.isSuccess() || data == null) {
                            return;
                        }
                        // If the view is neither of these two types, the status is ignored. The
                        // apply view gets balance and fee, and the info view gets card number and
                        // balance.
                        if (mRootView instanceof HCEContract.HCEApplyView) {
                            ((HCEContract.HCEApplyView) mRootView).refreshHCEStatus(data.getBanlance(), data.getOpencardFee());
                        } else if (mRootView instanceof HCEContract.HCEInfoView) {
                            ((HCEContract.HCEInfoView) mRootView).getHCEInfoViewSuccess(data.getCardNo(), data.getBanlance());
                        }
                    }
                });
    }

    /**
     * 账户余额支付开卡费；交易号随支付发送，开卡时再交给服务器
     */
    public void accountConsumeForOpenHCE(int openCardFee, String payPassword) {
        // With no cached user, nothing is sent and the view gets no callback at all.
        User user = UserCacheImpl.getInstance().getUser(mApplication);
        if (user == null) {
            return;
        }
        // The current time in milliseconds becomes the transaction id; a clock reading of 1234567
        // gives "1234567". Keeping it in a local lets the success callback return exactly the
        // value that was sent.
        String transId = String.valueOf(System.currentTimeMillis());
        // The pay password is appended to the user's salt suffix and then hashed with MD5. Only
        // the hash reaches the model.
        mModel.onlineAccountConsumeForOpenHCE(openCardFee, Md5Util.getMd5(payPassword + user.getSalt()), transId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ResultConsumeInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ResultConsumeInfo> response) {
                        // On success mRootView is cast to HCEApplyView, so this method fits only
                        // that view.
                        if (response.isSuccess() && response.getData() != null) {
                            ((HCEContract.HCEApplyView) mRootView).accountConsumeSuccess(response.getData().getOrderId(), transId);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * 开卡
     */
    public void hceOpen(String orderId, String transId) {
        // Unlike the fee payment, this uses the no-loading scheduler variant.
        mModel.hceOpen(orderId, transId)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the RxErrorHandler sees the error. The view
                        // then still gets openHCEResult(false), so it hears a result on both the
                        // error and reply paths.
                        super.onError(e);
                        ((HCEContract.HCEApplyingView) mRootView).openHCEResult(false);
                    }

                    // Any reply reports its success flag. No data is needed.
                    @Override
                    public void onNext(BaseJson response) {
                        ((HCEContract.HCEApplyingView) mRootView).openHCEResult(response.isSuccess());
                    }
                });
    }

    /**
     * 查询一笔云卡交易的结果
     */
    public void getHCETradeNo(String orderNo) {
        mModel.getHCETradeNo(orderNo)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<QrcodeStatusInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<QrcodeStatusInfo> response) {
                        // A failure or empty data is ignored silently. Only the amount reaches the
                        // view.
                        if (response.isSuccess() && response.getData() != null) {
                            ((HCEContract.HCEInfoView) mRootView).getTradeNoSuccess(response.getData().getAmount());
                        }
                    }
                });
    }

    /**
     * 交易记录列表：下拉刷新取第一页，上拉加载下一页
     */
    public void initRecyclerView(RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // The helper must exist before any query, because the query callback uses
        // mRecyclerViewHelper. Pull-to-refresh reloads page 1, and load-more asks for the page
        // after mPageNo.
        mRecyclerViewHelper = new RecyclerViewHelper.Builder()
                .setRecyclerView(recyclerView)
                .setPageCount(PAGE_COUNT)
                .setSwipeRefreshLayout(refreshLayout)
                .setSwipeColorSchemeColors(Color.rgb(0x2f, 0xe9, 0xbd))
                .setLayoutManager(new LinearLayoutManager(recyclerView.getContext()))
                .setAdapter(new HCEInfoTransactionRecordsAdapter(null))
                .setRequestRefreshListener(() -> queryHCEInfoTRS(1))
                .setRequestLoadMoreListener(() -> queryHCEInfoTRS(mPageNo + 1))
                .build();
        // The first page is loaded as soon as the list is set up.
        queryHCEInfoTRS(1);
    }

    private void queryHCEInfoTRS(int pageNo) {
        mModel.queryHCEInfoTRS(pageNo, PAGE_COUNT)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HCEInfoTRS>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HCEInfoTRS> response) {
                        if (!response.isSuccess() || response.getData() == null) {
                            return;
                        }
                        // mPageNo moves only on success, so a failed load-more retries the same
                        // page. For example, with mPageNo at 3, a failed request for page 4 leaves
                        // 3, and the next load-more asks for 4 again.
                        mPageNo = pageNo;
                        // Page 1 replaces the list contents, and any other page is appended.
                        if (pageNo == 1) {
                            mRecyclerViewHelper.doRefreshed(response.getData().getTradeInfo());
                        } else {
                            mRecyclerViewHelper.doLoadMore(response.getData().getTradeInfo());
                        }
                    }
                });
    }
}
