/*
 * Presenter that looks up a tourism annual card by card number alone: tourTicketQuery wraps the
 * number in a query param and sends it through the model. It hands the card info to the view when
 * the reply status is 0, or the server message otherwise.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo;

import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.TourismYearCardQueryParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelGoQueryContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 旅游年卡卡号查询表现层
 */
public class TravelGoQueryPresenter extends BasePresenter<TravelGoQueryContract.Model, TravelGoQueryContract.View> {
    RxErrorHandler mErrorHandler;

    public TravelGoQueryPresenter(TravelGoQueryContract.Model model, TravelGoQueryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only the card number is set on the param; onError is not overridden in the subscriber, so a
     * transport error reaches only the RxErrorHandler and the view gets neither callback.
     */
    public void tourTicketQuery(String cardNumber) {
        TourismYearCardQueryParam param = new TourismYearCardQueryParam();
        param.setCardNumber(cardNumber);
        mModel.tourTicketQuery(param)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TourismYearCardQueryInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TourismYearCardQueryInfo> response) {
                        if (response.getStatus() == 0) {
                            mRootView.tourTicketQuerySuccess(response.getData());
                        } else {
                            mRootView.tourTicketQueryFail(response.getMessage());
                        }
                    }
                });
    }
}
