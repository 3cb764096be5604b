/*
 * Searches lost-and-found items page by page and reports each result to the view together with the
 * page number that was requested. A failed request leaves the view in its empty state, and a
 * non-zero status shows the server's message. The four injected fields are set after construction
 * and released in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.LostFoundListEntity;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.LostFoundContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 失物招领：按关键字分页查询，每页 20 条。
 */
public class LostFoundPresenter extends BasePresenter<LostFoundContract.Model, LostFoundContract.LostFoundView> {
    /**
     * These four fields are package-private so LostFoundPresenter_MembersInjector can assign them
     * after the constructor runs.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LostFoundPresenter(LostFoundContract.Model model, LostFoundContract.LostFoundView rootView) {
        super(model, rootView);
    }

    /**
     * 失物招领查询
     */
    public void lostFoundSearch(int pageNo, String search) {
        // The page size is fixed at 20 here and is not a parameter. The search text goes to the
        // model unchanged.
        mModel.lostFindBack(pageNo, 20, search)
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<LostFoundListEntity>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // After the error handler has run, the view is switched to its empty
                        // state.
                        super.onError(t);
                        mRootView.onRecyclerEmptyView();
                    }

                    @Override
                    public void onNext(BaseJson<LostFoundListEntity> baseJson) {
                        // Success means status 0 and a non-null data body. Anything else shows the
                        // server's message instead.
                        if (baseJson.getStatus() == 0 && baseJson.getData() != null) {
                            // The requested pageNo is passed back so the view knows which page
                            // this list belongs to.
                            mRootView.getLostListSuccess(pageNo, baseJson.getData().getLostFindBackDataList());
                        } else {
                            mRootView.showMessage(baseJson.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the four references are released. Any later call
        // would give a null handler to its new subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
