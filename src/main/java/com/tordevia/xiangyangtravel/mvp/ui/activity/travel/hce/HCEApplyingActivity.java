/*
 * Opens HCE for a paid order while a loading dialog is shown, then sends the user to a
 * trade-details web page. initData reads an order id and a trade id from the intent extras and
 * shows the dialog. It then checks NFC support and whether NFC is switched on, and asks the
 * presenter to open HCE with both ids. The presenter answers through openHCEResult, which closes
 * the dialog, saves the order id through ContextUtils, starts WebViewActivity and finishes this
 * screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.APPUtils;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.di.component.travel.DaggerHCEComponent;
import com.tordevia.xiangyangtravel.di.module.travel.HCEModule;
import com.tordevia.xiangyangtravel.mvp.contract.travel.HCEContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.hce.HCEPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.LoadingDialog;

/**
 * =====================================================
 * 功能描述：申请开通HCE
 * =====================================================
 */
public class HCEApplyingActivity extends BaseActivity<HCEPresenter> implements HCEContract.HCEApplyingView {

    /**
     * Created in initData. It is dismissed either by the no-NFC alert's callback or when the open
     * result arrives.
     */
    LoadingDialog mLoadingDialog;
    @BindView(R.id.tv_title_back)
    TextView tvTitleBack;

    @BindView(R.id.title)
    TextView title;

    /**
     * Read from the "hce_apply_pay_order_id" extra. It stays null when the intent carries no
     * extras and is passed on unchanged.
     */
    private String mOrderId;
    /**
     * Read from the "hce_apply_pay_trade_id" extra and used only for the open request.
     */
    private String mTransId;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_hce_applying;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title.setText(getString(R.string.title_hce_traffic));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mOrderId = bundle.getString("hce_apply_pay_order_id");
            mTransId = bundle.getString("hce_apply_pay_trade_id");
        }

        // The dialog has to exist before checkHceStatus and hceOpen run, because both the no-NFC
        // callback and openHCEResult dismiss it.
        mLoadingDialog = new LoadingDialog(this, getString(R.string.hce_applying_prompt));
        mLoadingDialog.show();//开始加载进度 弹出isLoading的Dialog
        // The NFC check only shows dialogs. The open request below is sent whatever the check
        // finds.
        checkHceStatus();
        if (mPresenter != null) {
            mPresenter.hceOpen(mOrderId, mTransId);
        }
    }

    /**
     * 检查手机的NFC状态：NFC功能是否开启
     */
    private void checkHceStatus() {
        // Without NFC hardware, the alert's callback closes the alert and the loading dialog and
        // then finishes the screen.
        if (!APPUtils.isNFCAble(this)) {
            DialogUtils.showAlertDialog(this, getString(R.string.notice_nfc_nosupport), (dialog, isConfirmClick) -> {
                dialog.dismiss();//关闭弹框
                mLoadingDialog.dismiss();
                HCEApplyingActivity.this.finish();
            });
        } else {
            //检查nfc是否开启
            if (!APPUtils.isNFCOpen(this)) {
                // NFC is present but switched off. The user may jump to the system NFC settings,
                // and the loading dialog stays up either way.
                DialogUtils.showTwoDialog(this, getString(R.string.need_nfc_function_to_open_hce), getString(R.string.go_setting), getString(R.string.cancle), (dialog, isConfirmClick) -> {
                    if (isConfirmClick) {//调到系统设置中进行开启
                        startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                    }
                    dialog.dismiss();//关闭Dialog
                });
            }
        }
    }


    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHCEComponent
                .builder()
                .appComponent(appComponent)
                .hCEModule(new HCEModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void openHCEResult(boolean isSuccess) {
        mLoadingDialog.dismiss();
        Logger.d("====>>orderId:" + mOrderId);

        ContextUtils.setOrderId(mOrderId);
        Intent intent = new Intent(HCEApplyingActivity.this, WebViewActivity.class);
        // The base address comes from the "backend.url" system property, or a fixed default when
        // that property is unset, and the trade-details path is appended to it.
        intent.putExtra("URL", System.getProperty("backend.url", "https://bus.example:8443") + "/viewPageModule/jumpIndex/#/tradingdetails?type=Android");

        // Only a successful open tags the intent as coming from the order flow. On failure the
        // same page opens without that extra.
        if (isSuccess) {
            intent.putExtra(HCEInfoActivity.TAG_HCE_INFO_FROM, HCEInfoActivity.TAG_HCE_INFO_FROM_ORDER);

        }
        startActivity(intent);
        // Finishing removes this screen, so leaving the web page does not return here.
        finish();

    }
}
