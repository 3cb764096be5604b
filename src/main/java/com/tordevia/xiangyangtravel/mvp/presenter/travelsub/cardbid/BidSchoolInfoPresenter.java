/*
 * Looks up regions and schools for the card bid flow. Each public method asks the model for an
 * observable, applies RxUtils.applySchedulers bound to the view, and subscribes with an
 * ErrorHandleSubscriber built from mErrorHandler. A reply with status 0 hands its data to the
 * matching view callback. Any other status shows the server message, and a transport error shows a
 * fixed failure text after the shared handler has run. The four fields are assigned after
 * construction, and mErrorHandler is read when each subscriber is built, so it has to be set
 * before either method runs.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidRegionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidSchoolInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BidSchoolInfoPresenter extends BasePresenter<CardBidContract.Model, CardBidContract.BidSchoolInfoView> {
    /**
     * Shared by both subscribers in this class; the members injector assigns it, not the
     * constructor.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BidSchoolInfoPresenter(CardBidContract.Model model, CardBidContract.BidSchoolInfoView rootView) {
        super(model, rootView);
    }

    /**
     * 获取区域信息
     */
    public void getRegionInfo() {
        // Takes no arguments; whatever list arrives in data is passed to the view unchanged, with
        // no check for empty or null.
        mModel.getRegionInfo()
                .compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<List<BidRegionInfo>>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                // super.onError lets the shared handler process the throwable first, and only then
                // does the view show its own text.
                super.onError(t);
                mRootView.showMessage("查询失败");
            }

            @Override
            public void onNext(BaseJson<List<BidRegionInfo>> value) {
                if ( value.getStatus() == 0) {
                    mRootView.getRegionInfo(value.getData());
                }else {
                    mRootView.showMessage(value.getMessage());
                }
            }
        });
    }

    /**
     * 获取学校的信息
     */
    public void getSchoolInfo(String regionId, String KeyWord){
        // regionId and KeyWord go to the model exactly as given, with no check for null or blank
        // values.
        mModel.getSchoolInfo(regionId,KeyWord)
                .compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<BidSchoolInfo>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.showMessage("查询失败");
            }

            @Override
            public void onNext(BaseJson<BidSchoolInfo> value) {
                if ( value.getStatus() == 0 ) {
                    mRootView.getSchoolInfo(value.getData());
                } else {
                    mRootView.showMessage(value.getMessage());
                }
            }
        });
    }
}
