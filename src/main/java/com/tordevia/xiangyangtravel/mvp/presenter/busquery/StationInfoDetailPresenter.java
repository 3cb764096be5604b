/*
 * Shows the lines that stop at one station and lets a logged-in user collect or uncollect it.
 * queryStationDetail stores the station name and the collection id from the reply. The id decides
 * both the star state shown and which request collectStation sends next. initRecyclerView decides
 * what a line click does: open line detail, or hand the line back to an open line-detail page
 * through the event bus. initRecyclerView must run before collectStation, because collecting reads
 * the line names from the adapter.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.busquery;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.CollectionId;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.StationDetailInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.StationLineAdapter;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 站点详情：经过该站的线路与站点收藏
 */
public class StationInfoDetailPresenter extends BasePresenter<BusQueryContract.Model, BusQueryContract.StationDetailView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    private StationLineAdapter mAdapter;
    /**
     * Set by queryStationDetail and used as the current station when a line is opened, so clicks
     * before that query send null.
     */
    private String mStationName;
    /**
     * Empty or null means not collected; otherwise it is the id that cancelCollection needs. Only
     * queryStationDetail and the two collect replies change it.
     */
    private String mCollectionId;

    public StationInfoDetailPresenter(BusQueryContract.Model model, BusQueryContract.StationDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Drops the injected references; the station name and collection id stay until the
        // presenter is collected.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * @param fromBusLineDetail 从线路详情进入时，点击线路后通知线路详情页切换线路并返回
     */
    public void initRecyclerView(RecyclerView recyclerView, boolean fromBusLineDetail) {
        mAdapter = new StationLineAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StationDetailInfo.StationInfoBean line = mAdapter.getData().get(position);
            // A line can list several directions; only the first one is used.
            List<StationDetailInfo.StationInfoBean.LineInfoBean> directions = line.getLineInfo();
            Bundle bundle = new Bundle();
            bundle.putString("key_bus_line_no", line.getLineNo());
            bundle.putString("key_bus_line_name", line.getLineName());
            bundle.putString("key_bus_line_now_station", mStationName);
            bundle.putString("key_bus_line_direction",
                    directions == null || directions.isEmpty() ? "0" : directions.get(0).getUpdown());
            if (fromBusLineDetail) {
                Message message = new Message();
                // Receivers must match this what value and the event_tag_bus_line tag to read the
                // bundle; the activity then closes so the user returns to the line detail page.
                message.what = 280001;
                message.obj = bundle;
                EventBus.getDefault().post(message, "event_tag_bus_line");
                ((Activity) mRootView).finish();
            } else {
                // Otherwise the same bundle becomes the extras of a new BusLineDetailActivity, so
                // both paths carry the same keys.
                Intent intent = new Intent(mApplication, BusLineDetailActivity.class);
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);
            }
        });
    }

    public void queryStationDetail(String stationName) {
        // Stored before the request, so it is set even when the query fails.
        mStationName = stationName;
        mModel.queryBusLineInfo(stationName)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<StationDetailInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<StationDetailInfo> baseJson) {
                        if (baseJson.isSuccess() && baseJson.getData() != null) {
                            // A non-empty id means the station is already collected; the view's
                            // star state is derived from it.
                            mCollectionId = baseJson.getData().getCollectionId();
                            mRootView.collectionStatus(!TextUtils.isEmpty(mCollectionId));
                            mAdapter.setNewData(baseJson.getData().getStationInfo());
                        } else {
                            // On failure the list and the collection state are left unchanged and
                            // only the server message is shown.
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 收藏站点，已收藏时取消收藏
     */
    public void collectStation() {
        // Users who are not logged in are sent to the login guide, and the collect button stays
        // enabled.
        if (!LoginJudjeUtils.isLogin(mApplication)) {
            IntentUtils.go2LoginGuid();
            return;
        }
        // Disabled until a reply or an error arrives, so repeated taps cannot send a second
        // request; both subscribers enable it again.
        mRootView.isEnableCollect(false);
        if (TextUtils.isEmpty(mCollectionId)) {
            // Line names are joined with commas in adapter order, so lines "1" and "12" become
            // "1,12"; an empty list sends an empty string.
            List<String> lineNames = new ArrayList<>();
            for (StationDetailInfo.StationInfoBean line : mAdapter.getData()) {
                lineNames.add(line.getLineName());
            }
            mModel.collectStation(mStationName, TextUtils.join(",", lineNames))
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson<CollectionId>>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.isEnableCollect(true);
                        }

                        @Override
                        public void onNext(BaseJson<CollectionId> baseJson) {
                            mRootView.isEnableCollect(true);
                            if (baseJson.isSuccess()) {
                                // The new id is kept so the next tap cancels this collection
                                // instead of collecting again.
                                mCollectionId = baseJson.getData().getCollectionId();
                                mRootView.collectStationSuccess(true);
                            } else {
                                mRootView.collectStationFail(baseJson.getMessage());
                            }
                        }
                    });
        } else {
            mModel.cancelCollection(mCollectionId)
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mRootView.isEnableCollect(true);
                        }

                        @Override
                        public void onNext(BaseJson baseJson) {
                            mRootView.isEnableCollect(true);
                            if (baseJson.isSuccess()) {
                                // Clearing the id makes the next tap collect again; on a failed
                                // code the id stays and the state does not change.
                                mCollectionId = null;
                                mRootView.collectStationSuccess(false);
                            } else {
                                mRootView.collectStationFail(baseJson.getMessage());
                            }
                        }
                    });
        }
    }
}
