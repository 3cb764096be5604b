/*
 * Drives the bus line detail screen. It keeps the current line number, station and direction as
 * shared state: getBusLineInfoById stores them and loads the line, and the station list, refresh,
 * reverse and reminder calls read them later. Every successful load or refresh passes through
 * showBusLineInfo. That method may overwrite the station and direction with the server's values,
 * and pushes the two nearest buses and the station list to the view and adapter. Collecting and
 * reminders first require a login.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Application;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.constants.CommonConstants;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.CollectionId;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.BusLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.AllStationsAdapter;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 线路详情：线路站点、前两班车、收藏、到站提醒、换向与定时刷新
 */
public class BusLineInfoPresenter extends BasePresenter<BusQueryContract.Model, BusQueryContract.BusLineInfoView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Null until initRecyclerView runs; showBusLineInfo skips the list update while it is null.
     */
    private AllStationsAdapter mAdapter;
    /**
     * These three fields are the query state. They start null, are set by getBusLineInfoById, and
     * may then be replaced from the reply in showBusLineInfo.
     */
    private String mLineNo;
    private String mNowStation;
    private String mDirection;

    public BusLineInfoPresenter(BusQueryContract.Model model, BusQueryContract.BusLineInfoView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public String getDirection() {
        return mDirection;
    }

    public String getLineNO() {
        return mLineNo;
    }

    /**
     * 站点列表，点击站点后以该站为当前站重新查询
     */
    public void initRecyclerView(RecyclerView recyclerView) {
        mAdapter = new AllStationsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(mAdapter);
        // A tap reloads the same line and direction with the tapped station as the current one.
        // The adapter's data is read at tap time, so the position matches the list on screen.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                getBusLineInfoById(mLineNo, mAdapter.getData().get(position).getStationName(), mDirection));
    }

    /**
     * 根据线路编号、当前站与方向查询线路信息
     */
    public void getBusLineInfoById(String lineNo, String nowStation, String direction) {
        // State is stored before the request so its callbacks and later refresh or reverse calls
        // use these values.
        mLineNo = lineNo;
        mNowStation = nowStation;
        mDirection = direction;
        getBusLineInfoByIdWithLoading();
    }

    public void getBusLineInfoByIdWithLoading() {
        // The coordinates are read from CommonConstants at call time and sent as strings; the
        // refresh call below does not send them.
        mModel.getBusLineInfoById(mLineNo, mNowStation, mDirection,
                String.valueOf(CommonConstants.LONGITUDE), String.valueOf(CommonConstants.LATITUDE))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BusLineInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<BusLineInfo> baseJson) {
                        // A successful reply with no data counts as a failure and reports the
                        // message.
                        if (baseJson.isSuccess() && baseJson.getData() != null) {
                            BusLineInfo info = baseJson.getData();
                            // Runs before the view callbacks, so mDirection and mNowStation
                            // already hold the server's values when the view is told.
                            showBusLineInfo(info);
                            mRootView.getBusLineInfoSuccess(info);
                            mRootView.getAllStationSuccess(info.getAllStations());
                        } else {
                            mRootView.getBusLineInfoFail(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 定时刷新车辆位置，不显示加载框
     */
    public void refreshBusLineInfoById() {
        // Uses the stored state without a loading indicator, so it can be called repeatedly.
        // Before any getBusLineInfoById it sends null line, station and direction.
        mModel.refreshBusLineInfoById(mLineNo, mNowStation, mDirection)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BusLineInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError is not called, so mErrorHandler never sees refresh errors;
                        // the view gets only the throwable's message.
                        mRootView.refreshFail(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<BusLineInfo> baseJson) {
                        if (baseJson.isSuccess() && baseJson.getData() != null) {
                            showBusLineInfo(baseJson.getData());
                            // Unlike the full load, a refresh does not call getAllStationSuccess;
                            // the station list changes only through the adapter in
                            // showBusLineInfo.
                            mRootView.refreshSuccess(baseJson.getData());
                        } else {
                            mRootView.refreshFail(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 换向：上下行互换后重新查询
     */
    public void reverse() {
        // Only "1" maps to "0"; any other value, including "0" and null, maps to "1". For example,
        // calling this before the first load sends direction "1".
        getBusLineInfoById(mLineNo, mNowStation, "1".equals(mDirection) ? "0" : "1");
    }

    /**
     * 收藏线路，已收藏(collectionId 非空)时取消收藏
     */
    public void collect(String collectionId) {
        // A logged-out user is sent to the login guide and no request is made.
        if (!LoginJudjeUtils.isLogin(mApplication)) {
            IntentUtils.go2LoginGuid();
            return;
        }
        // An empty or null id means the line is not yet collected, so it is collected; otherwise
        // the given id is cancelled.
        if (TextUtils.isEmpty(collectionId)) {
            mModel.collectLine(mLineNo)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<CollectionId>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson<CollectionId> baseJson) {
                            if (baseJson.isSuccess()) {
                                // The new collection id from the reply goes to the view, which can
                                // later pass it back here to cancel.
                                mRootView.doCollectionSuccess(true, baseJson.getData().getCollectionId(), baseJson.getMessage());
                            } else {
                                mRootView.showMessage(baseJson.getMessage());
                            }
                        }
                    });
        } else {
            mModel.cancelCollection(collectionId)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson baseJson) {
                            if (baseJson.isSuccess()) {
                                // Cancelling passes false and a null id, returning the view to the
                                // not-collected state.
                                mRootView.doCollectionSuccess(false, null, baseJson.getMessage());
                            } else {
                                mRootView.showMessage(baseJson.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * 设置到站提醒，已设置(reminderSerial 非空)时取消提醒
     */
    public void doRemind(String reminderSerial) {
        if (!LoginJudjeUtils.isLogin(mApplication)) {
            IntentUtils.go2LoginGuid();
            return;
        }
        // An empty or null serial means no reminder is set, so a new one is made for the current
        // station. Cancelling sends only the line and direction.
        boolean isRemind = TextUtils.isEmpty(reminderSerial);
        Observable<BaseJson> observable = isRemind
                ? mModel.makeRemind(mLineNo, mDirection, mNowStation)
                : mModel.cancelRemind(mLineNo, mDirection);
        observable.compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // isRemind tells the view whether a reminder was set (true) or
                            // cancelled (false).
                            mRootView.doRemindSuccess(isRemind, baseJson.getMessage());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    private void showBusLineInfo(BusLineInfo info) {
        // The stored direction is replaced only by a non-empty updown, and the station only when
        // the reply names one, so a sparse reply keeps the old values.
        if (!TextUtils.isEmpty(info.getUpdown())) {
            mDirection = info.getUpdown();
        }
        if (info.getNowStation() != null) {
            mNowStation = info.getNowStation().getStationName();
        }
        // Each of the two nearest buses is shown or cleared on its own, so the view can show one
        // without the other.
        if (info.getFirstCar() != null) {
            mRootView.getFirstCardInfoSuccess(info.getFirstCar());
        } else {
            mRootView.noFirstCar();
        }
        if (info.getSecondCar() != null) {
            mRootView.getSecondCardInfoSuccess(info.getSecondCar());
        } else {
            mRootView.noSecondCar();
        }
        if (mAdapter != null) {
            // The current station, direction and online buses go to the adapter before setNewData
            // replaces the stations, so the new list is bound with these values.
            mAdapter.setCurrentStation(mNowStation);
            mAdapter.setDirection(mDirection);
            mAdapter.setOnlineBusList(info.getOnlineBuses());
            mAdapter.setNewData(info.getAllStations());
        }
    }
}
