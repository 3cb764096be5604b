/*
 * Shows the mailing step of a bid card application. initData asks the presenter for the apply info
 * of step 6 under the shared bid order ID. The view callbacks getBidCardInfo and getBidUserInfo
 * then fill in the delivery-day tip, the mailing time and, when present, the express order number.
 * Tapping that number passes it to queryExpress, and onMailOrder shows the returned tracking data
 * in a DeliveryDialog. The complete button closes the host activity, and showLoading and
 * hideLoading open and close a progress dialog around presenter work.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.ConstantsApi;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerBidCardComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.PostTracesInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidUserInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.bidcard.BidCardParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidUploadInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.OnBidEvolveCallBack;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.DeliveryDialog;

/**
 * 竞价卡 邮寄
 */
public class BidMailFragment extends BaseFragment<BidUploadInfoPresenter> implements CardBidContract.BidUploadView {

    @BindView(R.id.tv_mail_time)
    TextView tvMailTime;
    @BindView(R.id.layout_order)
    LinearLayout layoutOrder;
    @BindView(R.id.tv_mail_order)
    TextView tvMailOrder;
    @BindView(R.id.tv_mail_date)
    TextView tvMailDate;
    OnBidEvolveCallBack callBack;
    String orderId;
    PostTracesInfo mInfo;//物流信息
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Static, so it is shared by every instance: getInstance writes it and initData reads it as
     * the apply type.
     */
    private static int mType = 0;

    /**
     * Stores the type before creating the fragment, so the value read in initData is the one from
     * the most recent call.
     */
    public static BidMailFragment getInstance(int type) {
        mType = type;
        return new BidMailFragment();
    }

    public void setData(Object data) {

    }

    /**
     * A null info leaves every view unchanged. The order row is only ever made visible here, so an
     * empty order ID keeps whatever visibility the layout gave it.
     */
    @Override
    public void getBidCardInfo(BidCardInfo info) {
        if (info != null) {
            // The tip string is used as a format pattern that takes the express day as its single
            // argument.
            String dateTip = getResources().getString(R.string.txt_mail_tip);
            tvMailDate.setText(String.format(dateTip, info.getExpressDay()));
            // Kept in a field because the click handler later queries tracking with this ID.
            orderId = info.getExpressOrderId();
            if (!TextUtils.isEmpty(orderId)) {
                layoutOrder.setVisibility(View.VISIBLE);
                tvMailOrder.setText("邮寄单号：" + info.getExpressOrderId());
            }
            tvMailTime.setText(info.getExpressTime());
        }
    }

    /**
     * Fills the same views from a BidUserInfo, with the same null and empty-order rules as
     * getBidCardInfo.
     */
    @Override
    public void getBidUserInfo(BidUserInfo info) {
        if (info != null) {
            String dateTip = getResources().getString(R.string.txt_mail_tip);
            tvMailDate.setText(String.format(dateTip, info.getExpressDay()));
            orderId = info.getExpressOrderId();
            if (!TextUtils.isEmpty(orderId)) {
                layoutOrder.setVisibility(View.VISIBLE);
                tvMailOrder.setText("邮寄单号：" + info.getExpressOrderId());
            }
            tvMailTime.setText(info.getExpressTime());
        }

    }

    //获取物流信息
    @Override
    public void onMailOrder(PostTracesInfo info) {
        // The tracking info is kept in mInfo and also handed straight to a new dialog, so each
        // call opens another dialog.
        mInfo = info;
        DeliveryDialog dialog = new DeliveryDialog(getActivity(), mInfo);
        dialog.show();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void hideLoading() {
        if (mCommonProgressDialog != null) {
            mCommonProgressDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // A new dialog is created on every call, and hideLoading dismisses only the most recent
        // one.
        mCommonProgressDialog = new CommonProgressDialog(getActivity());
        mCommonProgressDialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnBidEvolveCallBack, or this cast throws
        // ClassCastException during attach.
        callBack = (OnBidEvolveCallBack) context;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If no presenter was injected, no request is made and the views keep their layout text.
        if (mPresenter != null) {
            BidCardParam param = new BidCardParam();
            param.setApplyType(mType);
            param.setApplyStepIndexReq(6);
            param.setApplyOrderId(ConstantsApi.BID_ORDER_ID);
            // The request is built from the order ID and step index 6; the BidCardParam built
            // above is not passed along.
            mPresenter.getApplyInfo(ConstantsApi.BID_ORDER_ID, 6);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bid_mail, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module receives this fragment as its view, which gives the injected presenter its
        // view to report back to.
        DaggerBidCardComponent
                .builder()
                .appComponent(appComponent)
                .bidCardModule(new BidCardModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.btn_complete, R.id.tv_mail_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_complete:
                getActivity().finish();
                break;
            case R.id.tv_mail_order:
                // orderId stays unset until one of the info callbacks has stored a non-empty
                // value, so an early tap shows a toast and sends no query.
                if (TextUtils.isEmpty(orderId)) {
                    ToastUtil.showShort("获取订单数据失败");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.queryExpress(orderId);
                }
                break;
        }
    }
}
