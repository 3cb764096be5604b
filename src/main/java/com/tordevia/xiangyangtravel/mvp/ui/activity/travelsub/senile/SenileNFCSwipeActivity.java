/*
 * Runs the senile-card NFC swipe screen. Intent extras choose a business mode (query or recharge),
 * an order id, and whether the write-card step strip is highlighted. Each new intent delivered to
 * the activity shows a loading dialog and asks mXyCardHelper either to query the card or to load
 * it against mOrderId. Results come back through the XyCardOperateListener callbacks from the
 * helper and the SenileQueryContract.View callbacks from the presenter. A card read must pass the
 * card-type check before it goes to the presenter or back to the helper. Query results are routed
 * by renew status.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.nfc.XYCardHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.di.component.travelsub.DaggerSenileCardComponent;
import com.tordevia.xiangyangtravel.di.module.travelsub.SenileCardModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.ApduBean;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.WrapNfcInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile.SenileAuthInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.senile.SenileCardInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.NFCQueryParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.senile.SenileQueryContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.senile.SenileQueryPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.LoadingDialog;

public class SenileNFCSwipeActivity extends BaseNFCActivity<SenileQueryPresenter> implements XYCardHelper.XyCardOperateListener,
        SenileQueryContract.View {

    /**
     * This string is both the extra key and the value paymentStatus compares against, so a caller
     * turns on the highlighted steps by putting this same string under this key.
     */
    public static final String KEY_WRITE_CARD = "key_write_card";//写卡操作
    public static final String KEY_NFC_CARD_TYPE = "key_nfc_card_type";//卡类型
    /**
     * The values stored under KEY_NFC_CARD_TYPE. Any other value, or none, means a new intent
     * shows the loading dialog but starts no card operation, and isCardMatch lets every card
     * through.
     */
    public static final String KEY_NFC_CARD_TYPE_SENILE_CARD_QUERY = "key_nfc_card_type_senile_card_query";//老人卡查询
    public static final String KEY_NFC_CARD_TYPE_SENILE_CARD_RECHARGE = "key_nfc_card_type_senile_card_recharge";//老人卡充值
    @BindView(R.id.iv_bus_query_step2)
    public ImageView ivBusQueryStep2;
    @BindView(R.id.iv_bus_query_step2_left)
    public ImageView ivBusQueryStep2Left;
    @BindView(R.id.iv_bus_query_step2_right)
    public ImageView ivBusQueryStep2Right;
    @BindView(R.id.iv_bus_query_step3_left)
    public ImageView ivBusQueryStep3Left;
    @BindView(R.id.iv_bus_query_step3)
    public ImageView ivBusQueryStep3;
    @BindView(R.id.iv_bus_query_step3_right)
    public ImageView ivBusQueryStep3Right;
    @BindView(R.id.iv_bus_query_step4_left)
    public ImageView ivBusQueryStep4Left;
    @BindView(R.id.iv_bus_query_step4)
    public ImageView ivBusQueryStep4;
    @BindView(R.id.iv_bus_query_step4_right)
    public ImageView ivBusQueryStep4Right;
    @BindView(R.id.tv_face)
    public TextView tvFace;
    @BindView(R.id.tv_insurance)
    public TextView tvInsurance;
    @BindView(R.id.tv_write)
    TextView tvStepWrite;
    @BindView(R.id.iv_bus_query_swipe_prompt)
    public ImageView ivBusQuerySwipePrompt;// 刷卡动画展示图片
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_more)
    TextView mTvTitleMore;
    @BindView(R.id.tv_sticker_retry)
    public TextView tvRetry;
    /**
     * Only one dialog is tracked at a time. showLoading dismisses the previous one before
     * replacing it, so a repeated swipe cannot leave an orphaned dialog.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Comes from the "order_id" extra, or from the pending order when the user confirms the
     * renew-status "3" dialog. It is only used in recharge mode.
     */
    private String mOrderId;
    private String mCardTypeBusiness;
    private boolean isShowRetry;
    @BindView(R.id.cb_select_16)
    public CheckBox cb16;
    /**
     * Mirrors cb16. It starts false and the box is hidden in initData, so getCardInfo takes the
     * resolveCardInfo branch unless cb16 is shown and checked.
     */
    private boolean isCkg16;
    private String writeCard;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_senile_nfc_swipe;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.nfc_senile_card_service));
        mTvTitleMore.setText("卡号认证");
        GlideImageLoader.loadSwipeGifImage(SenileNFCSwipeActivity.this, R.mipmap.gif_senile_card, ivBusQuerySwipePrompt);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mCardTypeBusiness = bundle.getString(KEY_NFC_CARD_TYPE);
                mOrderId = bundle.getString("order_id");
                writeCard = bundle.getString(KEY_WRITE_CARD);
                isShowRetry = bundle.getBoolean("nfc_sticker_retry");
                if (isShowRetry) {
                    tvRetry.setVisibility(View.VISIBLE);
                } else {
                    tvRetry.setVisibility(View.GONE);
                }
                // This only changes the step images when writeCard equals KEY_WRITE_CARD.
                // Otherwise the default strip remains.
                paymentStatus(writeCard);
            }
        }
        isCkg16 = false;
        cb16.setVisibility(View.GONE);
        cb16.setOnCheckedChangeListener((buttonView, isChecked) -> isCkg16 = isChecked);
    }

    @Override
    public void setupActivityComponent(AppComponent mAppComponent) {
        // The module is bound to this activity as the contract view. inject then sets mPresenter
        // through SenileNFCSwipeActivity_MembersInjector.
        DaggerSenileCardComponent.builder().appComponent(mAppComponent).senileCardModule(new SenileCardModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(String alert) {

    }

    @Override
    public void busCardLoad(String callBack) {

    }

    @Override
    public void commandResponseError(String message) {
        hideLoading();
        Logger.d("====>>message");
        DialogUtils.showAlertDialog(this, message);
    }

    @Override
    public void nfcError(int code, String message) {
        Logger.e("====>>code:" + code + "-->message:" + message);
        hideLoading();
    }

    @Override
    public void interruptionError(String value) {
        Logger.d("====>>interruptionError:" + value);
        hideLoading();
        DialogUtils.showAlertDialog(this, getString(R.string.nfc_swipe_agin));
    }

    @Override
    public void onError(String value) {
        Logger.d("====>>onError:" + value);
        hideLoading();
        DialogUtils.showAlertDialog(this, getString(R.string.connect_error_alert));
    }

    @Override
    public void rechargeBusinessResult(int code, boolean isSuccess, String msg, String errorMsg) {
        hideLoading();
        if (isSuccess) {
            startActivity(new Intent(this, SenileNFCCompleteActivity.class));
            finish();
        } else {
            if (!TextUtils.isEmpty(errorMsg)) {
                DialogUtils.showAlertDialog(this, errorMsg);
            }
        }
    }

    @Override
    public void getCardInfo(WrapNfcInfo info) {//获取卡信息
        hideLoading();
        if (isCardMatch(info)) {
            return;
        }
        // The checked path sends files 15, 16 and 17, the random data and the uid to the
        // presenter. The reply arrives in upFile16Success.
        if (isCkg16) {
            NFCQueryParam param = new NFCQueryParam();
            param.setFile15(info.getFileInfo15());
            param.setFile16(info.getFileInfo16());
            param.setFile17(info.getFileInfo17());
            param.setRandomNum(info.getRandomData());
            param.setUid(info.getUid());
            param.setCardName("王小明");
            param.setIdCard("110101190001010000");
            mPresenter.updateFile16(param);
        } else {
            // Otherwise the helper interprets the read data, and this screen closes straight away.
            mXyCardHelper.resolveCardInfo(info);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showLoading();
        if (TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_SENILE_CARD_QUERY)) {
            mXyCardHelper.getSenialCardQuery(this);
        } else if (TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_SENILE_CARD_RECHARGE)) {
            mXyCardHelper.senileCardLoad(mOrderId);
        }

    }

    @OnClick({R.id.tv_title_back, R.id.tv_title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.tv_title_more:
                startActivity(new Intent(this, SenileCardQueryActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        hideLoading();
        mLoadingDialog = new LoadingDialog(this, getString(R.string.hold_on));
        mLoadingDialog.show();
    }

    /**
     * This only ever lights steps two to four: blue connectors, selected icons and colorPrimary
     * labels. Nothing here resets the strip, so once it is lit it stays lit for the life of the
     * screen.
     */
    public void paymentStatus(String writeCard) {
        if (KEY_WRITE_CARD.equals(writeCard)) {//写卡的步骤流程图片展示
            ivBusQueryStep2Left.setImageResource(R.mipmap.process_pic_line_blue_short);
            ivBusQueryStep2.setImageResource(R.mipmap.process_pic_face_s);
            tvFace.setTextColor(this.getResources().getColor(R.color.colorPrimary));
            ivBusQueryStep2Right.setImageResource(R.mipmap.process_pic_line_blue_short);
            ivBusQueryStep3Left.setImageResource(R.mipmap.process_pic_line_blue_short);
            ivBusQueryStep3.setImageResource(R.mipmap.process_pic_insurance_s);
            tvInsurance.setTextColor(this.getResources().getColor(R.color.colorPrimary));
            ivBusQueryStep3Right.setImageResource(R.mipmap.process_pic_line_blue_short);
            ivBusQueryStep4Left.setImageResource(R.mipmap.process_pic_line_blue_short);
            ivBusQueryStep4.setImageResource(R.mipmap.process_pic_write_s);
            tvStepWrite.setTextColor(this.getResources().getColor(R.color.colorPrimary));
            ivBusQueryStep4Right.setImageResource(R.mipmap.process_pic_line_blue_short);
        }
    }


    @Override
    public void onSenileQuerySuccess(SenileCardInfo cardInfo) {
        switch (cardInfo.getRenewStatus()) {
            case "4":
                // Status "4" opens the unpaid page and finishes this screen. Statuses "0" to "2"
                // open the check page but keep this screen on the back stack.
                Intent intent = new Intent(this, SenileUnpaidActivity.class);
                intent.putExtra("INTENT_SERIALIZABLE_ONE", cardInfo);
                startActivity(intent);
                finish();
                break;
            case "0":
            case "1":
            case "2":
                Intent checkIntent = new Intent(this, SenileNFCCheckActivity.class);
                checkIntent.putExtra("INTENT_SERIALIZABLE_ONE", cardInfo);
                startActivity(checkIntent);
                break;
            case "3":
                DialogUtils.showTwoDialog(this, getString(R.string.un_complete_order_alert),
                        getString(R.string.go_for_complete), getString(R.string.cancle),
                        new OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirmed) {
                                // Confirming switches this same screen into recharge mode for the
                                // pending order and lights the write steps. The user's next swipe
                                // then calls senileCardLoad with cardInfo's order id.
                                if (confirmed) {
                                    dialog.dismiss();
                                    mCardTypeBusiness = KEY_NFC_CARD_TYPE_SENILE_CARD_RECHARGE;
                                    mOrderId = cardInfo.getOrderId();
                                    paymentStatus(KEY_WRITE_CARD);
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }


    @Override
    public void onFaceAuthSuccess(SenileAuthInfo authInfo) {

    }

    @Override
    public void upFile16Success(ApduBean bean) {
        if (bean != null) {
            mXyCardHelper.UploadFile(bean);
            DialogUtils.showAlertDialog(this, "");
        } else {
            ToastUtil.showShort("获取16文件更新失败");
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * This returns true to reject a card. It checks only in query or recharge mode, where card
     * type 6 passes and any other type shows the alert. In every other mode each card passes.
     */
    private boolean isCardMatch(WrapNfcInfo info) {
        if (TextUtils.equals(KEY_NFC_CARD_TYPE_SENILE_CARD_QUERY, mCardTypeBusiness)
                || TextUtils.equals(KEY_NFC_CARD_TYPE_SENILE_CARD_RECHARGE, mCardTypeBusiness)) {
            if (info.getCardType() == 6) {
                return false;
            }
            DialogUtils.showAlertDialog(this, this.getString(R.string.please_make_sure_is_senile_card));
            return true;
        }
        return false;
    }
}
