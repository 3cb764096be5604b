/*
 * Runs the tourism card defer step over NFC. initData reads an order id from the intent extras and
 * shows a swipe prompt. Each new intent shows a loading dialog and asks mXyCardHelper to defer the
 * card for that order. Results arrive through rechargeBusinessResult, nfcError or onError, and
 * each of them hides the loading dialog. On success, a confirmation dialog's button returns
 * RESULT_OK and closes the screen.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travel.DaggerNFCComponent;
import com.tordevia.xiangyangtravel.di.module.NFCModule;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.LoadingDialog;
import com.jess.arms.di.component.AppComponent;

public class TravelWriteNFCActivity extends BaseNFCActivity<NFCPresenter> implements NFCConstract.BusCardInfoView {
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.iv_bus_query_swipe_prompt)
    public ImageView ivBusQuerySwipePrompt;

    public static final String KEY_NFC_CARD_TYPE_TOURISM_CARD_DEFER = "key_nfc_card_type_tourism_card_defer";

    private LoadingDialog mLoadingDialog;
    /**
     * Order id read from the "order_id" extra. It stays null when the intent has no extras, and is
     * passed unchanged to the defer call.
     */
    private String mOrderId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_travel_write;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.title_nfc_tourism_card_defer));
        GlideImageLoader.loadSwipeGifImage(this, R.mipmap.gif_swipe_travel_card, ivBusQuerySwipePrompt);

        Intent intent = getIntent();
        // Both the intent and its extras are checked, so a launch without extras leaves mOrderId
        // null instead of throwing.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mOrderId = bundle.getString("order_id");
            }
        }

    }

    @OnClick(R.id.tv_title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNFCComponent
                .builder()
                .appComponent(appComponent)
                .nFCModule(new NFCModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void showLoading() {
        // Each call dismisses any earlier dialog before creating a new one, so hideLoading always
        // closes the one on screen.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = new LoadingDialog(this, getString(R.string.hold_on));
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void rechargeBusinessResult(int retCode, boolean isSuccess, String cardResult, String rechargResult) {
        // Hidden before any result dialog so that the loading dialog does not stay above it.
        hideLoading();
        if (isSuccess) { // 延期成功
            DialogUtils.showAlertDialog(TravelWriteNFCActivity.this, "您的旅游年卡已成功延期70天", "我知道了", (dialog, which) -> {
                dialog.dismiss();
                // Result is set before finish so that the caller receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            });
        } else {
            // A failure with an empty message only closes the loading dialog and shows nothing
            // else.
            if (!TextUtils.isEmpty(rechargResult)) {
                DialogUtils.showAlertDialog(TravelWriteNFCActivity.this, rechargResult);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Shown before the defer call, so the dialog stays up until one of the result or error
        // callbacks hides it.
        showLoading();
        mXyCardHelper.tourismCardDefer(mOrderId);
    }

    @Override
    public void nfcError(int code, String message) {
        // NFC errors are only logged; the user sees nothing beyond the loading dialog closing.
        Logger.e("====>>code:" + code + "-->message:" + message);
        hideLoading();
    }

    @Override
    public void onError(String errorMsg) {
        Logger.d("====>>onError:" + errorMsg);
        hideLoading();
        DialogUtils.showAlertDialog(this, getString(R.string.connect_error_alert));
    }
}
