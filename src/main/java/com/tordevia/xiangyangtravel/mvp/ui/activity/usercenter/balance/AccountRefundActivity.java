package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.ui.DensityUtil;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.user.DaggerAccountRefundComponent;
import com.tordevia.xiangyangtravel.di.module.user.AccountRefundModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.refund.UserRefundInfo;
import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountRefundContract;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountRefundPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.CommonProgressDialog;

/**
 * Refund confirmation screen: it shows the amount from the UserRefundInfo extra and submits the
 * refund once a payment password is entered.
 */
public class AccountRefundActivity extends BaseActivity<AccountRefundPresenter> implements AccountRefundContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title_more)
    TextView tvTitleMore;
    @BindView(R.id.tv_arrival_account)
    TextView tvArrivalAccount;
    @BindView(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    UserRefundInfo refundInfo;
    CommonProgressDialog mProgressDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_refund;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getResources().getString(R.string.txt_require_refund));
        tvTitleMore.setTextSize(12);
        tvTitleMore.setText(getResources().getString(R.string.txt_refund_specification));
        // The key must match the one OnlineAccountActivity puts. Without the extra, refundInfo
        // stays null, the amount keeps its layout text and the refund button does nothing.
        refundInfo = (UserRefundInfo) getIntent().getSerializableExtra("INTENT_SERIALIZABLE_ONE");
        if (refundInfo != null) {
            tvRefundAmount.setText(MoneyToTxt.parseAmount(refundInfo.getRefundAmount()) + "元");
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAccountRefundComponent.builder()
                .appComponent(appComponent)
                .accountRefundModule(new AccountRefundModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = new CommonProgressDialog(this);
        }
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void onRefundApplySuccess(String txt) {
        // The success text is not shown; finish() drops this form so that going back from the
        // process screen does not return to it.
        Intent intent = new Intent(this, RefundProcessActivity.class);
        startActivity(intent);
        finish();
    }


    @OnClick({R.id.tv_title_back, R.id.btn_refund, R.id.tv_title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                //返回
                finish();
                break;
            case R.id.btn_refund:
                //退款
                if(refundInfo != null){
                   BottomCustomKeyDialog.getInitialization().showPayDialog(this, new BottomCustomKeyDialog.PwdCallBack() {
                       @Override
                       public void onPwdSure(String pwd) {
                           // The dismiss below runs even when no presenter was injected, so the
                           // password dialog always closes after entry.
                           if(mPresenter != null){
                               mPresenter.onRefundApply(refundInfo.getOrderIdList(),refundInfo.getRefundAmount(),pwd);
                           }
                           BottomCustomKeyDialog.getInitialization().dismiss();
                       }
                   });
                }
                break;
            case R.id.tv_title_more:
                //退款规则说明
                showPromptDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 退款规则提示框
     */
    private void showPromptDialog() {
        // The width is set only after show(), so it applies to the window that is actually shown.
        AlertDialog builder = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dialog_prompt_no_button, null);
        builder.setView(view);
        builder.show();
        Window window = builder.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 获取屏幕长宽
        int screenWidth = DensityUtil.getScreenWidth(getApplicationContext());
        int screenHeight = DensityUtil.getScreenHeight(getApplicationContext());
        // 判断横屏/竖屏
        attributes.width = (this.getResources().getConfiguration().orientation == Configuration
                .ORIENTATION_LANDSCAPE ? screenHeight : screenWidth) / 10 * 9;
        // Division comes before the multiply in integer math: a 1080 px value gives 1080 / 10 * 9
        // = 972, and 1085 also gives 972. In landscape the height value is used instead of the
        // width.
        window.setAttributes(attributes);

        ImageView ivClose = view.findViewById(R.id.iv_close);

        ivClose.setOnClickListener(view1 -> builder.dismiss());
    }
}
