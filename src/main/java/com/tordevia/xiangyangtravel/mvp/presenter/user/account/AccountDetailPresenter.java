/*
 * Loads one of two kinds of paged list into the same view, chosen by the isAccount flag: account
 * transactions with monthly income and expense totals, or trip orders. fetchData routes each
 * request to getAccountDetail or getMyDealing. Each of those subscribes to the model and reports
 * "请求失败" to the view on a transport error before passing the error to RxErrorHandler. On status 0
 * it inserts month header rows (item type 1) and hands the list and page number to the view. The
 * month of the last row seen is kept in orderMoth across calls, so headers are placed correctly
 * only when pages are handled in order.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.user.account;

import android.app.Application;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.app.utils.rx.RxUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.AccountOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.BaseJson;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountDetailContract;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * Description: 账户明细与行程明细
 * ================================================
 */
public class AccountDetailPresenter extends BasePresenter<AccountDetailContract.Model, AccountDetailContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    /**
     * Order month of the last row processed, shared by both list builders; it is replaced whenever
     * a page starts with a different month, so switching isAccount in the middle of paging carries
     * the old value into the other list.
     */
    private String orderMoth;
    /**
     * Defaults to account details; initRequest changes it, and fetchData reads it on every call.
     */
    private boolean isAccount = true;

    public AccountDetailPresenter(AccountDetailContract.Model model, AccountDetailContract.View rootView) {
        super(model, rootView);
    }

    public void fetchData(int mode, String itemType, String order, int pageNum) {
        if (isAccount) {
            getAccountDetail(mode, itemType, order, pageNum);
        } else {
            getMyDealing(mode, itemType, order, pageNum);
        }
    }

    public void getMyDealing(int itemMode, String itemType, String order, int pageNum) {
        mModel.getDealingList(itemMode, itemType, order, pageNum)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<UserOrderInfo>>>(mErrorHandler) {

                    // Gives the view a failure callback with a fixed text even for transport
                    // errors, then lets the base subscriber hand the error to RxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.getAccountDetailFailure("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<List<UserOrderInfo>> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            // Reads and updates orderMoth, so a page handled out of order can
                            // start with a missing or extra header.
                            List<UserOrderInfo> addMonth = addOrderMonth(baseJson.getData(), pageNum);
                            mRootView.getAccountDetailSuccess(addMonth, pageNum);
                        } else {
                            mRootView.getAccountDetailFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * 添加月份项
     */
    private List<UserOrderInfo> addOrderMonth(List<UserOrderInfo> datas, int page) {
        // A null or empty page is returned as it is, and orderMoth is left unchanged.
        if (datas == null || datas.size() == 0) {
            return datas;
        }
        int length = datas.size();
        List<UserOrderInfo> newDatas = new ArrayList<>();
        int offset = 0;

        //第一条数据
        if (page == 1 || !datas.get(0).getOrderDate().equals(orderMoth)) {
            offset++;
            orderMoth = datas.get(0).getOrderDate();
            addOrderInDatas(newDatas, orderMoth, 0);
        }

        // offset counts the headers already inserted, so i + offset always equals newDatas.size()
        // at an insertion. For dates A, A, B on page 1 the result is header A, row, row, then
        // header B at index 2+1=3, then row.
        for (int i = 0; i < length; i++) {
            if (!orderMoth.equals(datas.get(i).getOrderDate())) {
                orderMoth = datas.get(i).getOrderDate();
                addOrderInDatas(newDatas, orderMoth, i + offset);
                offset++;
            }
            newDatas.add(datas.get(i));
        }
        return newDatas;
    }

    /**
     * Builds a plain header row: a new UserOrderInfo with item type 1 and only the month set, with
     * no totals.
     */
    private void addOrderInDatas(List<UserOrderInfo> newDatas, String orderMoth, int index) {
        UserOrderInfo info = new UserOrderInfo();
        info.setItemType(1);
        info.setOrderDate(orderMoth);
        newDatas.add(index, info);
    }

    public void getAccountDetail(int itemMode, String itemType, String order, int pageNum) {
        mModel.getAccountDetail(itemMode, itemType, order, pageNum)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<AccountOrderInfo>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        Log.d("返回错误信息", t.toString());
                        mRootView.getAccountDetailFailure("请求失败");
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson<AccountOrderInfo> baseJson) {
                        if (baseJson.getStatus() == 0) {
                            List<UserOrderInfo> addMonth = addAccountMonth(baseJson.getData(), pageNum);
                            mRootView.getAccountDetailSuccess(addMonth, pageNum);
                        } else {
                            mRootView.getAccountDetailFailure(baseJson.getMessage());
                        }
                    }
                });
    }

    /**
     * Uses the same header scheme as addOrderMonth, but headers come from the four-argument
     * addOrderInDatas with monthly totals, so a month with no matching entry in getDateList gets
     * no header at all.
     */
    private List<UserOrderInfo> addAccountMonth(AccountOrderInfo addAccount, int pageNum) {
        List<UserOrderInfo> datas = addAccount.getDataList();
        List<AccountOrderInfo.MonthCostInfo> dateList = addAccount.getDateList();

        if (datas == null || datas.size() == 0) {
            return datas;
        }
        int length = datas.size();
        List<UserOrderInfo> newDatas = new ArrayList<>();

        //第一条数据
        if (pageNum == 1 || !datas.get(0).getOrderDate().equals(orderMoth)) {
            orderMoth = datas.get(0).getOrderDate();
            addOrderInDatas(newDatas, orderMoth, 0, dateList);
        }

        for (int i = 0; i < length; i++) {
            if (!orderMoth.equals(datas.get(i).getOrderDate())) {
                orderMoth = datas.get(i).getOrderDate();
                // Using newDatas.size() as the index puts the header at the current end, just
                // before the row that opens the new month.
                addOrderInDatas(newDatas, orderMoth, newDatas.size(), dateList);
            }
            newDatas.add(datas.get(i));
        }
        return newDatas;
    }

    /**
     * Converts the month label from the yyyy年MM月 pattern to the yyyyMM form it is compared against
     * in MonthCostInfo.getDateStr. For each matching entry it then inserts a header with
     * showFilter set and that month's income and expense totals.
     */
    private void addOrderInDatas(List<UserOrderInfo> newDatas, String orderMoth, int index, List<AccountOrderInfo.MonthCostInfo> dateList) {
        //添加数据的时候，将费用合计的显示添加上(_yyyy年MM月_)
        DateFormat dateFormat1 = new SimpleDateFormat("yyyy年MM月");
        Date date = null;
        DateFormat dateF2 = null;
        try {
            date = dateFormat1.parse(orderMoth);
            dateF2 = new SimpleDateFormat("yyyyMM");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String yymm = dateF2.format(date);

        // This check comes after the format step, so the month label is parsed even when a null or
        // empty dateList then adds no header.
        if (dateList == null || dateList.isEmpty()) return;
        for (AccountOrderInfo.MonthCostInfo monthCostInfo : dateList) {
            // Every matching entry inserts a header at the given index, so a month listed twice in
            // dateList gives two headers.
            if (monthCostInfo.getDateStr().equals(yymm)) {
                UserOrderInfo info = new UserOrderInfo();
                info.setItemType(1);
                info.setOrderDate(orderMoth);
                info.setShowFilter(true);
                info.setIncomeTotalAmount(monthCostInfo.getIncomeTotalAmount());
                info.setExpendTotalAmount(monthCostInfo.getExpendTotalAmount());

                newDatas.add(index, info);
            }
        }
    }

    /**
     * Call this before fetchData to choose trip orders; without it the presenter requests account
     * details.
     */
    public void initRequest(boolean isAccount) {
        this.isAccount = isAccount;
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base teardown; orderMoth and isAccount keep
        // their values.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
