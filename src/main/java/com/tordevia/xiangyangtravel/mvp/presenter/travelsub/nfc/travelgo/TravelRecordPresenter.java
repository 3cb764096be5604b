/*
 * Presenter that loads one page of tourism annual card top-up records: the page number goes to the
 * model. A status-0 reply passes the list plus that same page number to the view, while any other
 * status only shows the server message.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo;

import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.TravelRecordEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelRecordContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 旅游年卡充值记录表现层
 */
public class TravelRecordPresenter extends BasePresenter<TravelRecordContract.Model, TravelRecordContract.View> {
    RxErrorHandler mErrorHandler;

    public TravelRecordPresenter(TravelRecordContract.Model model, TravelRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询第 pageNum 页充值记录
     */
    public void tourTicketQuery(int pageNum) {
        // pageNum is echoed back with the rows, so the view gets the page they belong to; the
        // NoLoading scheduler variant is used, and transport errors reach only the RxErrorHandler.
        mModel.tourTicketRechargeRecord(pageNum)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<TravelRecordEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<TravelRecordEntity>> response) {
                        if (response.getStatus() == 0) {
                            mRootView.onTravelRecordSuccess(response.getData(), pageNum);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
