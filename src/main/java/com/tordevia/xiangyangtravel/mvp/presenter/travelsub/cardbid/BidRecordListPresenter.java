/*
 * Loads the list of card-application records for a card type and certificate and hands the result
 * to the record-list view. The single request follows the same path as the payment presenter:
 * model call, scheduler binding through RxUtils, then an ErrorHandleSubscriber. Errors reach both
 * the injected handler and a fixed view message. Its four fields are filled by
 * BidRecordListPresenter_MembersInjector after construction.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidRecordInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BidRecordListPresenter extends BasePresenter<CardBidContract.Model, CardBidContract.RecordListView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BidRecordListPresenter(CardBidContract.Model model, CardBidContract.RecordListView view) {
        super(model, view);
    }

    /**
     * applyRecordingList
     * 申请记录单列表查询
     */
    public void applyRecordingList(int cardType, String certificate) {
        // Both arguments go to the model unchanged, and the whole reply object, not a single list,
        // is passed to the view on success.
        mModel.applyRecordingList(cardType, certificate)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BidRecordInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // The injected handler processes the exception before the view shows its
                        // fixed message, so mErrorHandler must already be injected.
                        super.onError(e);
                        mRootView.showMessage("查询失败");
                    }

                    @Override
                    public void onNext(BaseJson<BidRecordInfo> response) {
                        // Only status 0 reaches onRecordListSuccess; any other status shows the
                        // server's message and leaves the view's list as it was.
                        if (response.getStatus() == 0) {//正确返回
                            mRootView.onRecordListSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });

    }


}
