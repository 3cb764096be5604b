/*
 * Fragment that shows the audit outcome of a submitted bid-card application and lets the user
 * resubmit, request a refund, leave, or dial customer service. Dagger injects a
 * BidUploadInfoPresenter in setupFragmentComponent. initData asks the presenter for the
 * application under ConstantsApi.BID_ORDER_ID, and the user-info result comes back through
 * getBidUserInfo, which fills the status views and sets isAuditFailure. That flag decides what the
 * complete button does. The results of renewUpdate and applyRefund come back through
 * onRenewUpdate, which notifies the host activity, and onRefundSuccess, which closes the activity.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.constants.ConstantsApi;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerBidCardComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.BidCardModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.busquery.CustomSerHotLineInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.bidcard.BidUserInfo;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.cardbid.CardBidContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidUploadInfoPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid.OnBidEvolveCallBack;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

public class BidAuditFragment extends BaseFragment<BidUploadInfoPresenter> implements CardBidContract.BidUploadView {
    @BindView(R.id.tv_audit_status)
    TextView tvAuditStatus;
    @BindView(R.id.tv_audit_time)
    TextView tvAuditTime;
    @BindView(R.id.iv_audit_status)
    ImageView ivAuditStatus;
    @BindView(R.id.tv_audit_des)
    TextView tvAuditDes;
    @BindView(R.id.tv_audit_remark)
    TextView tvAuditRemark;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.btn_refund)
    Button btnRefund;
    @BindView(R.id.tv_tel)
    TextView tvTel;

    @BindView(R.id.ll_customer_phone)
    LinearLayout layoutPhone;
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * This is true only when the audit failed and there is no refund node. In that case the
     * complete button resubmits instead of finishing the activity.
     */
    boolean isAuditFailure;
    String cshPhone;
    /**
     * This is the host activity, cast in onAttach. It is told when a resubmit result arrives.
     */
    OnBidEvolveCallBack callBack;

    public static BidAuditFragment getInstance(int type){
        BidAuditFragment fragment = new BidAuditFragment();
        return fragment;
    }
    @Override
    public void getBidCardInfo(BidCardInfo bidCardInfo) {

    }

    @Override
    public void getBidUserInfo(BidUserInfo bidUserInfo) {
        tvAuditStatus.setText(bidUserInfo.getAuditValue());
        tvAuditTime.setText(bidUserInfo.getCheckTime());
        //审核状态（2 审核失败）
        if ("2".equals(bidUserInfo.getCheckStatus())) {//审核失败
            //审核失败，检查退款节点
            String refundStatus = bidUserInfo.getRefundStatus();
            // TextUtils.isEmpty covers both null and "", and that check is also what makes the
            // equals calls in the else branch safe.
            if (TextUtils.isEmpty(refundStatus)) {//没有退款节点
                // On a failure with no refund, the template is filled with the check description,
                // the complete button becomes a resubmit button, the refund button appears, and
                // the phone row and remark are hidden.
                String txt = getResources().getString(R.string.txt_audit_module);
                tvAuditDes.setText(String.format(txt, bidUserInfo.getCheckDesc()));
                btnComplete.setText(getResources().getString(R.string.txt_repeat_bid));
                isAuditFailure = true;
                btnRefund.setVisibility(View.VISIBLE);
                ivAuditStatus.setImageResource(R.mipmap.pic_audit_failure);

                layoutPhone.setVisibility(View.GONE);
                tvAuditRemark.setVisibility(View.GONE);
            } else {
                //退款状态 1已退款 3退款中
                if (refundStatus.equals("1")) {
                    tvAuditStatus.setText(bidUserInfo.getRefundStatusTxt());
                    tvAuditDes.setText(bidUserInfo.getCheckDesc());
                    ivAuditStatus.setImageResource(R.mipmap.pic_audit_refunded);
                } else if (refundStatus.equals("3")) {
                    tvAuditStatus.setText(bidUserInfo.getRefundStatusTxt());
                    ivAuditStatus.setImageResource(R.mipmap.pic_audit_refunding);
                    tvAuditDes.setText(bidUserInfo.getCheckDesc());
                } else {
                    tvAuditStatus.setText(bidUserInfo.getRefundStatusTxt());
                    tvAuditDes.setText(bidUserInfo.getCheckDesc());
                    ivAuditStatus.setImageResource(R.mipmap.pic_audit_failure);
                }
                // When a refund node exists, isAuditFailure stays false, so the complete button,
                // labelled as exit, just finishes the activity.
                btnComplete.setText(getResources().getString(R.string.txt_exit));
            }
        }
    }

    @Override
    public void hideLoading() {
        // The dialog is null only if showLoading has never run. Each showLoading creates a new
        // dialog, and this dismisses the latest one.
        if (mCommonProgressDialog != null)
            mCommonProgressDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnBidEvolveCallBack; otherwise this cast throws
        // ClassCastException when the fragment is attached.
        callBack = (OnBidEvolveCallBack) context;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // This builds the component with this fragment handed to BidCardModule as the contract
        // view, then injects the presenter into mPresenter.
        DaggerBidCardComponent
                .builder().appComponent(appComponent)
                .bidCardModule(new BidCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bid_audit, container,
                false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The request is skipped if injection left mPresenter null. The presenter reports the
        // result through getBidUserInfo.
        if (mPresenter != null)
            mPresenter.getApplyInfo(ConstantsApi.BID_ORDER_ID, 5);
        isAuditFailure = false;
        // When no hotline entry of this type is found, a fixed fallback number is both shown and
        // dialed.
        CustomSerHotLineInfo cshInfo = UserUnloadManager.getInstance().getCSHByType(getActivity(),8);
        cshPhone = cshInfo != null ? cshInfo.getBusinessPhone() : "000-0000000";
        tvTel.setText(cshPhone);
    }

    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        mCommonProgressDialog = new CommonProgressDialog(getActivity());
        mCommonProgressDialog.show();
    }

    @Override
    public void onRenewUpdate(String inspectText) {
        // The resubmit result is forwarded to the host activity through callBack.
        callBack.onNext(1);
    }

    @Override
    public void onRefundSuccess() {
        getActivity().finish();
    }

    @OnClick({R.id.btn_complete, R.id.btn_refund, R.id.ll_customer_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_complete:
                // The button resubmits after a failed audit. In every other state, including
                // before any user info has arrived, it closes the activity.
                if (isAuditFailure) {
                    //重新上传
                    if (mPresenter != null)
                        mPresenter.renewUpdate(ConstantsApi.BID_ORDER_ID);
                } else
                    getActivity().finish();
                break;
            case R.id.btn_refund://申请退款
                // applyRefund is sent only when the user confirms; cancelling the dialog does
                // nothing.
                DialogUtils.showTwoDialog(getActivity(), "您申请退款，退款金额预计2-3天内原路退回，确定要提交申请退款吗？",
                        "退款", "取消", new OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    if (mPresenter != null)
                                        mPresenter.applyRefund(ConstantsApi.BID_ORDER_ID);
                                }
                            }
                        });
                break;
            case R.id.ll_customer_phone:
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + cshPhone);
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }
}
