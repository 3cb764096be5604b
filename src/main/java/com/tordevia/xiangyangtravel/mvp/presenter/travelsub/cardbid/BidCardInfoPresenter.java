/*
 * Presenter for the card application form. It submits the filled-in application, looks up the
 * applicant's details and fetches grade information, each through the shared
 * CardBidContract.Model, and reports results to CardBidContract.BidInfoView. All three requests
 * share one pattern: the model's observable is composed with RxUtils.applySchedulers for the view
 * and consumed by an ErrorHandleSubscriber built from mErrorHandler. Status 0 passes the data to a
 * matching view callback, and any other status shows the server's message. A failed request goes
 * to the error handler before a fixed failure text is shown, so the injected fields must be set
 * before any method runs.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidGradeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidUserInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidCardParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 办卡申请信息Presenter
 */
public class BidCardInfoPresenter extends BasePresenter<CardBidContract.Model, CardBidContract.BidInfoView> {

    /**
     * Package-private so the injector in this package can assign it; each subscriber captures the
     * value present when its request starts.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BidCardInfoPresenter(CardBidContract.Model model, CardBidContract.BidInfoView rootView) {
        super(model, rootView);
    }

    /**
     * Sends bidCardParam to the model unchanged; a successful reply reaches getBidCardInfo, and
     * the error branch shows the same query-failure text as the lookups.
     */
    public void applyInfoSubmit(BidCardParam bidCardParam) {
        mModel.applyInfoSubmit(bidCardParam).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BidCardInfo>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<BidCardInfo> data) {
                        // Status 0 is the only success check, so a reply with status 1 shows
                        // getMessage() and the view receives no BidCardInfo.
                        if (data.getStatus() == 0) {
                            mRootView.getBidCardInfo(data.getData());
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    //查询申请用户信息
    public void getApplyInfo(String accountNo, int count) {
        // accountNo and count are passed to the model as given, and the result goes to
        // getBidUserInfo.
        mModel.getApplyInfo(accountNo, count)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BidUserInfo>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<BidUserInfo> data) {
                        if (data.getStatus() == 0) {
                            mRootView.getBidUserInfo(data.getData());
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    //查询级别信息
    public void getGradeInfo(int bankCode) {
        // bankCode is forwarded unchanged, and the grade data is delivered through the view's
        // getGradeInfo callback.
        mModel.getGradeInfo(bankCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BidGradeInfo>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<BidGradeInfo> data) {
                        if (data.getStatus() == 0) {
                            mRootView.getGradeInfo(data.getData());
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

}
