/*
 * Looks up a taxi settlement card by card number and reports the result to the view. The single
 * query method builds a request with the card number, applies the RxUtils.applySchedulers
 * transformer and subscribes with an ErrorHandleSubscriber. The outcome is decided by the reply's
 * status field alone.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.taxicard;

import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TaxiCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TaxiCardQueryParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardActivityContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 出租车结算卡卡号查档表现层
 */
public class TaxiCardActivityPresenter extends BasePresenter<TaxiCardActivityContract.Model, TaxiCardActivityContract.View> {
    /**
     * Only dependency kept apart from the model and view; it is handed to the query's subscriber.
     */
    RxErrorHandler mErrorHandler;

    public TaxiCardActivityPresenter(TaxiCardActivityContract.Model model, TaxiCardActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Despite the method name, the only value sent is the card number, set through setCardNo.
     */
    public void taxiSearchByPhoneQuery(String cardNo) {
        TaxiCardQueryParam param = new TaxiCardQueryParam();
        param.setCardNo(cardNo);
        mModel.taxiSearchByPhoneQuery(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TaxiCardQueryInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TaxiCardQueryInfo> response) {
                        // Status 0 is success even if data is null, so the view's success callback
                        // must accept null. Any other status passes the server message to the fail
                        // callback. Transport errors go only to the RxErrorHandler because onError
                        // is not overridden.
                        if (response.getStatus() == 0) {
                            mRootView.taxiSearchByPhoneQuerySuccess(response.getData());
                        } else {
                            mRootView.taxiSearchByPhoneQueryFail(response.getMessage());
                        }
                    }
                });
    }
}
