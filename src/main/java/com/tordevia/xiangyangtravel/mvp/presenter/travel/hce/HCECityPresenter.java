/*
 * Loads the cities that support the phone cloud card from the model and passes their
 * province-and-city list to the view. The request runs through RxUtils.applySchedulers with the
 * view, and errors go to the injected RxErrorHandler. A reply is used only when it reports success
 * and carries data.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travel.hce;

import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.travel.HCECityContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 手机云卡支持城市表现层
 */
public class HCECityPresenter extends BasePresenter<HCECityContract.Model, HCECityContract.View> {
    /**
     * The field is package-private and is set after construction by
     * HCECityPresenter_MembersInjector. Until then it is null, and that null would be handed to
     * the subscriber.
     */
    RxErrorHandler mErrorHandler;

    public HCECityPresenter(HCECityContract.Model model, HCECityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The index is passed to the model unchanged.
     */
    public void getLinkCityList(int index) {
        mModel.getLinkCityList(index)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<HCEAddressInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<HCEAddressInfo> response) {
                        // A failed status and a missing data body both end in showMessage with the
                        // server's message. Each reply therefore reaches exactly one of the two
                        // view callbacks.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getHCECitySuccess(response.getData().getProvinceCityList());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
