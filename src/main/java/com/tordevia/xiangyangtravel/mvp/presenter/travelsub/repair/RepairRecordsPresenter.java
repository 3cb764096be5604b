/*
 * Backs the repair records and application screens through a RecordsView. It loads the user's real
 * name, one record by order id, a list of records filtered by status, one outlet by id, service
 * types and nets. It also submits new orders and evaluations. Each method subscribes to one model
 * stream and passes the payload on to the view when status is 0; otherwise it shows the server
 * message. Failures go to the RxErrorHandler first and then to showMessage. The id lookups, the
 * record list and both submissions use applySchedulers. realName, repairTypes and repairNet use
 * the NoLoading variant. Fields are injected after construction and cleared in onDestroy.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.NobodyInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairNetInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairRecordInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.repair.RepairTypeInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.RepairOrderParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RepairServiceContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class RepairRecordsPresenter extends BasePresenter<RepairServiceContract.Model, RepairServiceContract.RecordsView> {
    /**
     * Package-private so RepairRecordsPresenter_MembersInjector can assign the fields directly.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public RepairRecordsPresenter(RepairServiceContract.Model model, RepairServiceContract.RecordsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are nulled after super.onDestroy so the presenter stops referencing objects that
        // live longer than its view.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Reads only the real-name property of the returned record and passes that string to
     * getRealName.
     */
    public void realName() {
        mModel.realName()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RepairRecordInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<RepairRecordInfo> data) {
                        // Unlike the other handlers, this one checks the payload for null. With
                        // status 0 and null data, the view gets neither a callback nor a message.
                        if (data.getStatus() == 0) {
                            RepairRecordInfo recordInfo = data.getData();
                            if (recordInfo != null) {
                                mRootView.getRealName(recordInfo.getRealName());
                            }
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * The order id is passed to the model unchanged. There is no range check, so 0 or a negative
     * id still triggers a request.
     */
    public void getRecord(int orderId) {
        mModel.record(orderId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RepairRecordInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<RepairRecordInfo> data) {
                        if (data.getStatus() == 0) {
                            mRootView.getRecordSuccess(data.getData());
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    public void getRecords(int status) {
        // The second argument is fixed at 20 on every call; only status varies with the caller.
        mModel.records(status, 20)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<RepairRecordInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<List<RepairRecordInfo>> data) {
                        if (data.getStatus() == 0) {
                            // The list goes to the view as returned, with no null or empty check.
                            // An empty list still counts as a success.
                            mRootView.getRecordsSuccess(data.getData());
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads one entry by id. On status 0 the single RepairNetInfo goes to getNetSuccess.
     */
    public void getNet(int id) {
        mModel.net(id)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<RepairNetInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<RepairNetInfo> data) {
                        if (data.getStatus() == 0) {
                            mRootView.getNetSuccess(data.getData());
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * The NobodyInfo body is never read, and success is signalled with a no-argument callback.
     * Nothing here guards against repeat calls, so each call sends its own order.
     */
    public void submitApply(RepairOrderParam info) {
        mModel.order(info)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<NobodyInfo> data) {
                        if (data.getStatus() == 0) {
                            // Only status 0 reaches submitApplySuccess. Any other status shows the
                            // server message, and the view is not told the order failed in any
                            // other way.
                            mRootView.submitApplySuccess();
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * The id and content are passed through as given. Empty or null content is not checked before
     * the request.
     */
    public void submitEvaluate(int id, String content) {
        mModel.evaluate(id, content)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<NobodyInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<NobodyInfo> data) {
                        if (data.getStatus() == 0) {
                            // The evaluation response body is ignored. Status 0 alone decides
                            // between the success callback and the message.
                            mRootView.submitEvaluateSuccess();
                        } else {
                            mRootView.showMessage(data.getMessage());
                        }
                    }
                });
    }

    /**
     * Same request and status handling as RepairHomePresenter.repairTypes, but the list goes to
     * RecordsView.getTypeSuccess.
     */
    public void repairTypes() {
        mModel.typeIcon()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<RepairTypeInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<List<RepairTypeInfo>> repairTypes) {
                        if (repairTypes.getStatus() == 0) {
                            mRootView.getTypeSuccess(repairTypes.getData());
                        } else {
                            mRootView.showMessage(repairTypes.getMessage());
                        }
                    }
                });
    }

    /**
     * Same request and handling as the home screen's repairNet, delivering the list to
     * RecordsView.getNetsSuccess.
     */
    public void repairNet() {
        mModel.nets()
                .compose(RxUtils.applySchedulersNoLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<RepairNetInfo>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showMessage(t.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<List<RepairNetInfo>> repairNets) {
                        if (repairNets.getStatus() == 0) {
                            mRootView.getNetsSuccess(repairNets.getData());
                        } else {
                            mRootView.showMessage(repairNets.getMessage());
                        }
                    }
                });
    }
}
