/*
 * Runs the receiver-address screen: listing, adding, updating and deleting a user's addresses, and
 * loading region lists for address entry. Each public method sends one model request, applies a
 * scheduler helper tied to mRootView, and subscribes with an ErrorHandleSubscriber built on
 * mErrorHandler. A reply with status 0 goes to the view; any other status shows the reply's
 * message. Add, update and delete all report success by calling getPostAddressInfo with null,
 * while queryAddress passes its fetched list through that same callback, so the view tells them
 * apart by the argument. Injected fields are set after construction and cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user;

import android.app.Application;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.AddressRegionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.address.ReceiverAddressInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.AddressManagerContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Unlike the pay-password presenter, no method here checks mRootView for null before sending a
 * request.
 */
public class UserAddressPresenter extends BasePresenter<AddressManagerContract.Model, AddressManagerContract.BidAddressView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public UserAddressPresenter(AddressManagerContract.Model model, AddressManagerContract.BidAddressView rootView) {
        super(model, rootView);
    }

    /**
     * On success the view receives null rather than the saved address. The view must treat null in
     * getPostAddressInfo as a completed write, typically by querying again.
     */
    public void addReceiverInfo(ReceiverAddressInfo receiverAddressInfo) {
        mModel.addReceiverInfo(receiverAddressInfo).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<NobodyInfo> baseJson) {
                // A null reply reaches neither branch, so the view gets no callback at all.
                if (baseJson != null) {
                    if (baseJson.getStatus() == 0) {
                        mRootView.getPostAddressInfo(null);
                    } else {
                        mRootView.showMessage(baseJson.getMessage());
                    }
                }
            }

            // Does not call super, so the shared RxErrorHandler never sees failures from this
            // request; the view only gets a fixed text. The same text is used in all five methods,
            // including the write requests.
            @Override
            public void onError(Throwable t) {
                Log.d("返回错误信息", t.toString());
                mRootView.showMessage("查询失败");
            }
        });
    }

    /**
     * The address id is passed to the model unchanged; results are mapped to the view exactly as
     * in addReceiverInfo.
     */
    public void deleteReceiverInfo(String addressId) {
        mModel.deleteReceiverInfo(addressId).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<NobodyInfo> baseJson) {
                if (baseJson != null) {
                    if (baseJson.getStatus() == 0) {
                        mRootView.getPostAddressInfo(null);
                    } else {
                        mRootView.showMessage(baseJson.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Log.d("返回错误信息", t.toString());
                mRootView.showMessage("查询失败");
            }
        });
    }

    /**
     * The only method that passes real data to getPostAddressInfo. The list is whatever getData
     * returned, which may be empty.
     */
    public void queryAddress() {
        mModel.queryAddress().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<List<ReceiverAddressInfo>>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<List<ReceiverAddressInfo>> baseJson) {
                if (baseJson != null) {
                    if (baseJson.getStatus() == 0) {
                        mRootView.getPostAddressInfo(baseJson.getData());
                    } else {
                        mRootView.showMessage(baseJson.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Log.d("返回错误信息", t.toString());
                mRootView.showMessage("查询失败");
            }
        });
    }

    /**
     * The whole address object goes to the model; success is again signalled with
     * getPostAddressInfo(null).
     */
    public void updateReceiverInfo(ReceiverAddressInfo receiverAddressInfo) {
        mModel.updateReceiverInfo(receiverAddressInfo).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<NobodyInfo> baseJson) {
                if (baseJson != null) {
                    if (baseJson.getStatus() == 0) {
                        mRootView.getPostAddressInfo(null);
                    } else {
                        mRootView.showMessage(baseJson.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Log.d("返回错误信息", t.toString());
                mRootView.showMessage("查询失败");
            }
        });
    }

    /**
     * type is never sent to the server. It is captured by the subscriber and echoed back, so the
     * view knows which level the list belongs to: getAddressRegion("42", 2) asks for the children
     * of "42" and later calls getAddressInfo(2, list). This method uses a different scheduler
     * helper from the other four.
     */
    public void getAddressRegion(String parentId, int type) {
        mModel.getAddressRegion(parentId).compose(RxUtils.applySchedulersNoLoading(mRootView)).subscribe(new ErrorHandleSubscriber<BaseJson<List<AddressRegionInfo>>>(mErrorHandler) {
            @Override
            public void onNext(BaseJson<List<AddressRegionInfo>> baseJson) {
                if (baseJson != null) {
                    if (baseJson.getStatus() == 0) {
                        mRootView.getAddressInfo(type, baseJson.getData());
                    } else {
                        mRootView.showMessage(baseJson.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                Log.d("返回错误信息", t.toString());
                mRootView.showMessage("查询失败");
            }
        });
    }

    /**
     * Base teardown runs first; afterwards every injected reference is null, so no request should
     * be started on this presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
