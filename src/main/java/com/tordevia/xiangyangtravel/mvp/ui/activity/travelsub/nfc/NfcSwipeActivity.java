/*
 * Drives one NFC card screen: the extras read in initData pick a business key that sets the title,
 * swipe animation and progress steps. Each card tap that reaches onNewIntent goes to the inherited
 * mXyCardHelper for a query or a recharge load, chosen by that same key. The helper reports back
 * through the XyCardOperateListener callbacks and the presenter through the BusCardInfoView
 * callbacks; the error, card-info and recharge-result callbacks hide the loading dialog that
 * onNewIntent showed. A queried card is first checked against the business key. Tourism cards then
 * go to the presenter's extension check, whose answer opens either the card info screen or a
 * deferral offer, while other accepted cards are resolved by the helper and the screen closes.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.GlideImageLoader;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.nfc.XYCardHelper;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils.RegisteredDialog;
import com.tordevia.xiangyangtravel.di.component.travel.DaggerNFCComponent;
import com.tordevia.xiangyangtravel.di.module.NFCModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.ApduBean;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismExtensionInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.TourismYearCardQueryInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.WrapNfcInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travelsub.nfc.TourismExtensionParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.taxicard.TaxiCardActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelWriteNFCActivity;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.LoadingDialog;

public class NfcSwipeActivity extends BaseNFCActivity<NFCPresenter> implements NFCConstract.BusCardInfoView, XYCardHelper.XyCardOperateListener {

    /**
     * Extra key whose value is one of the seven business keys below; that one value drives both
     * the screen setup in initData and the swipe dispatch in onNewIntent.
     */
    public static final String KEY_NFC_CARD_TYPE = "key_nfc_card_type";

    /**
     * Used twice: as the extra key read into writeCard and as the value paymentStatus compares it
     * with. The extra must therefore carry this same string for the pay and write steps to be
     * highlighted.
     */
    public static final String KEY_WRITE_CARD = "key_write_card";
    public static final String KEY_NFC_CARD_TYPE_BUS_CARD_QUERY = "key_nfc_card_type_bus_card_query";
    public static final String KEY_NFC_CARD_TYPE_TOURISM_CARD_QUERY = "key_nfc_card_type_tourism_card_query";
    public static final String KEY_NFC_CARD_TYPE_STUDENT_CARD_QUERY = "key_nfc_card_type_student_card_query";
    public static final String KEY_NFC_CARD_TYPE_DRIVER_CARD_QUERY = "key_nfc_card_type_driver_card_query";
    public static final String KEY_NFC_CARD_TYPE_BUS_CARD_RECHARGE = "key_nfc_card_type_bus_card_recharge";
    public static final String KEY_NFC_CARD_TYPE_TOURISM_CARD_RECHARGE = "key_nfc_card_type_tourism_card_recharge";
    public static final String KEY_NFC_CARD_TYPE_STUDENT_CARD_RECHARGE = "key_nfc_card_type_student_card_recharge";
    boolean isUploadFile16;
    /**
     * Business key from the launching intent. It stays null when the intent has no extras, and
     * then no branch in initData, onNewIntent or isCardMatch applies.
     */
    private String mCardTypeBusiness;
    private LoadingDialog mLoadingDialog;
    boolean isShowRetry;
    /**
     * Read from the "order_id" extra and handed to the helper's recharge load methods; the query
     * modes do not use it.
     */
    private String mOrderId;
    /**
     * Last card read, stored by getCardInfo so that tourTicketExtension can open the card info
     * screen for it once the presenter answers.
     */
    WrapNfcInfo mNfcInfo;
    @BindView(R.id.tv_title_back)
    TextView mTvTitleBack;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.iv_bus_query_swipe_prompt)
    public ImageView ivBusQuerySwipePrompt;
    @BindView(R.id.iv_bus_query_step2_left)
    public ImageView ivBusQueryStep2Left;
    @BindView(R.id.iv_bus_query_step2)
    public ImageView ivBusQueryStep2;
    @BindView(R.id.iv_bus_query_step2_right)
    public ImageView ivBusQueryStep2Right;
    @BindView(R.id.iv_bus_query_step3_left)
    public ImageView ivBusQueryStep3Left;
    @BindView(R.id.iv_bus_query_step3)
    public ImageView ivBusQueryStep3;
    @BindView(R.id.iv_bus_query_step3_right)
    public ImageView ivBusQueryStep3Right;
    @BindView(R.id.iv_bus_query_step4)
    public ImageView ivBusQueryStep4;
    @BindView(R.id.tv_title_more)
    public TextView mTvTitleMore;


    @BindView(R.id.tv_step_pay)
    public TextView tvStepPay;
    @BindView(R.id.tv_step_write)
    public TextView tvStepWrite;
    @BindView(R.id.tv_sticker_retry)
    public TextView tvRetry;


    private String writeCard;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_nfc_swipe;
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
    public void initData(Bundle savedInstanceState) {
        // Defaults for a missing bundle or a key that matches no branch; the business branches
        // below replace the title and the animation.
        mTvTitle.setText(getString(R.string.nfc_bus_card_service));
        GlideImageLoader.loadSwipeGifImage(this, R.mipmap.gif_swipe_card, ivBusQuerySwipePrompt);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                mCardTypeBusiness = bundle.getString(KEY_NFC_CARD_TYPE);
                mOrderId = bundle.getString("order_id");
                writeCard = bundle.getString(KEY_WRITE_CARD);
                // A missing extra reads as false, so the retry label is shown only when the
                // launcher sets it to true.
                isShowRetry = bundle.getBoolean("nfc_sticker_retry");
                if (isShowRetry) {
                    tvRetry.setVisibility(View.VISIBLE);
                } else {
                    tvRetry.setVisibility(View.GONE);
                }
                // Runs before the business branches, so the driver branch can still hide the
                // step-3 views that this call highlighted.
                paymentStatus(writeCard);
                if (TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_BUS_CARD_QUERY) ||
                        TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_BUS_CARD_RECHARGE)) {
                    mTvTitle.setText(getString(R.string.title_nfc_bus_card_recharge));
                    GlideImageLoader.loadSwipeGifImage(this, R.mipmap.gif_swipe_bus_card, ivBusQuerySwipePrompt);
                } else if (TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_STUDENT_CARD_QUERY) ||
                        TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_STUDENT_CARD_RECHARGE)) {
                    mTvTitle.setText(getString(R.string.title_nfc_student_card_recharge));
                    GlideImageLoader.loadSwipeGifImage(this, R.mipmap.gif_student_card, ivBusQuerySwipePrompt);
                } else if (TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_TOURISM_CARD_QUERY) ||
                        TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_TOURISM_CARD_RECHARGE)) {
                    mTvTitle.setText(getString(R.string.title_nfc_tourism_card_recharge));
                    GlideImageLoader.loadSwipeGifImage(this, R.mipmap.gif_swipe_travel_card, ivBusQuerySwipePrompt);
                } else if (TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_DRIVER_CARD_QUERY)) {
                    mTvTitle.setText(getString(R.string.title_nfc_driver_card_recharge));
                    mTvTitleMore.setText(getString(R.string.recharge_by_card_num));
                    // Driver mode only: the title-bar action opens TaxiCardActivity for entry by
                    // card number and closes this screen.
                    mTvTitleMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getBaseContext(), TaxiCardActivity.class));
                            finish();
                        }
                    });
                    // Driver mode has no write step: step 3 and both of its connectors are hidden,
                    // and step 4 shows the completed image instead.
                    ivBusQueryStep3Left.setVisibility(View.GONE);
                    ivBusQueryStep3.setVisibility(View.GONE);
                    ivBusQueryStep3Right.setVisibility(View.GONE);
                    ivBusQueryStep4.setImageResource(R.mipmap.process_pic_complete_n);
                    tvStepWrite.setVisibility(View.GONE);
                }

            }
        }
        isUploadFile16 = false;
    }

    @OnClick({R.id.tv_title_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Each call dismisses any earlier dialog before replacing mLoadingDialog.
     * Calls should be paired.
     */
    @Override
    public void showLoading() {
        hideLoading();
        mLoadingDialog = new LoadingDialog(this, getString(R.string.hold_on));
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses the dialog but keeps the reference, so repeated calls act on the same dialog
        // until showLoading replaces it.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Each tag delivered to this activity arrives here. The loading dialog shown first is
        // hidden by the later listener or presenter callbacks.
        super.onNewIntent(intent);
        showLoading();
        // Query modes read the card with this activity as listener, and bus and driver share one
        // read. Recharge modes pass mOrderId instead. With a null or unknown key, only the loading
        // dialog is shown.
        if (TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_BUS_CARD_QUERY) || TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_DRIVER_CARD_QUERY)) {
            mXyCardHelper.getCardInfo(this);
        } else if (TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_TOURISM_CARD_QUERY)) {
            mXyCardHelper.getTravelCardQuery(this);
        } else if (TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_STUDENT_CARD_QUERY)) {
            mXyCardHelper.getStudentCardInfo(this);
        } else if (TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_BUS_CARD_RECHARGE)) {
            mXyCardHelper.busCardLoad(mOrderId);
        } else if (TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_TOURISM_CARD_RECHARGE)) {
            mXyCardHelper.tourismCardLoad(mOrderId);
        } else if (TextUtils.equals(mCardTypeBusiness, KEY_NFC_CARD_TYPE_STUDENT_CARD_RECHARGE)) {
            mXyCardHelper.studentCardLoad(mOrderId);
        }
    }

    @Override
    public void onError(String msg) {
        Logger.d("====>>onError:" + msg);
        hideLoading();
        DialogUtils.showAlertDialog(this, getString(R.string.connect_error_alert));
    }

    @Override
    public void nfcError(int code, String message) {
        Logger.e("====>>code:" + code + "-->message:" + message);
        hideLoading();
    }

    @Override
    public void commandResponseError(String message) {
        hideLoading();
        Logger.d("====>>message");
        DialogUtils.showAlertDialog(this, message);
    }

    @Override
    public void interruptionError(String message) {
        Logger.d("====>>interruptionError:" + message);
        hideLoading();
        DialogUtils.showAlertDialog(this, getString(R.string.nfc_swipe_agin));
    }

    @Override
    public void getCardInfo(WrapNfcInfo nfcInfo) {
        hideLoading();
        // Stored before the match check so that tourTicketExtension can reach it later.
        mNfcInfo = nfcInfo;
        // isCardMatch returns true on a mismatch after it has already shown the alert, so
        // processing stops here.
        if (isCardMatch(nfcInfo)) return;
        // Type 2 is the type the tourism key accepts. Such cards go through the presenter's
        // extension check, whose answer arrives in tourTicketExtension. If mPresenter is null
        // nothing further happens and the screen stays open.
        if (2 == nfcInfo.getCardType()) {
            if (mPresenter != null) {
                TourismExtensionParam params = new TourismExtensionParam();
                params.setUid(nfcInfo.getUid());
                params.setCardNumber(nfcInfo.getCardNum());
                params.setFileInfo15(nfcInfo.getFileInfo15());
                params.setFileInfo16(nfcInfo.getFileInfo16());
                params.setFileInfo17(nfcInfo.getFileInfo17());
                mPresenter.checkExtension(params);
            }
        } else {
            // Every other accepted type goes to the helper, and the swipe screen closes.
            mXyCardHelper.resolveCardInfo(nfcInfo);
            finish();
        }
    }

    @Override
    public void rechargeBusinessResult(int code, boolean isSuccess, String orderId, String message) {
        hideLoading();
        if (isSuccess) {
            // The base address comes from the backend.url system property, falling back to the
            // default given here, and the order page receives orderId.
            IntentUtils.goWebViewActivityForOrder(this, System.getProperty("backend.url", "https://transit.example:8443") + "/viewPageModule/jumpIndex/#/tradingdetails?type=Android", orderId);
            finish();
        } else if (!TextUtils.isEmpty(message)) {
            DialogUtils.showAlertDialog(this, message);
        }
    }

    /**
     * 卡片类型与当前业务不符时弹出提示并返回 true
     */
    private boolean isCardMatch(WrapNfcInfo nfcInfo) {
        // Each business key accepts one card type: bus 1, tourism 2, driver 4, student query 5.
        // For example, a type 1 card swiped in tourism query mode fails the type 2 test, shows the
        // tourism alert and returns true.
        if (TextUtils.equals(KEY_NFC_CARD_TYPE_BUS_CARD_QUERY, mCardTypeBusiness) ||
                TextUtils.equals(KEY_NFC_CARD_TYPE_BUS_CARD_RECHARGE, mCardTypeBusiness)) {
            if (nfcInfo.getCardType() == 1) {
                return false;
            }
            DialogUtils.showAlertDialog(this, getString(R.string.please_make_sure_is_bus_card));
            return true;
        }
        if (TextUtils.equals(KEY_NFC_CARD_TYPE_TOURISM_CARD_QUERY, mCardTypeBusiness) ||
                TextUtils.equals(KEY_NFC_CARD_TYPE_TOURISM_CARD_RECHARGE, mCardTypeBusiness)) {
            if (nfcInfo.getCardType() == 2) {
                return false;
            }
            DialogUtils.showAlertDialog(this, getString(R.string.please_make_sure_is_tourism_card));
            return true;
        }
        if (TextUtils.equals(KEY_NFC_CARD_TYPE_DRIVER_CARD_QUERY, mCardTypeBusiness)) {
            if (nfcInfo.getCardType() == 4) {
                return false;
            }
            DialogUtils.showAlertDialog(this, getString(R.string.please_make_sure_is_driver_card));
            return true;
        }

        if (TextUtils.equals(KEY_NFC_CARD_TYPE_STUDENT_CARD_QUERY, mCardTypeBusiness)) {
            if (nfcInfo.getCardType() == 5) {
                return false;
            }
            DialogUtils.showAlertDialog(this, getString(R.string.please_make_sure_is_student_card));
            return true;
        }
        // The student recharge key and a null or unknown key reach this point, so no type check is
        // made for them.
        return false;
    }

    @Override
    public void tourTicketExtension(TourismExtensionInfo info) {
        // Missing info, or any extension flag other than "1", skips the offer and opens the card
        // info screen for the card stored by getCardInfo.
        if (info == null || !"1".equals(info.getIsExtension())) {
            mXyCardHelper.goTourismCardInfoActivity(mNfcInfo);
            return;
        }

        // The left button starts the write screen with the trade number as order_id and a deferral
        // business key. The right button does nothing, so the user stays here.
        RegisteredDialog.getRegisterDialog(NfcSwipeActivity.this, "由于疫情的影响，您的卡片可免费延期70天，是否进行延期操作", "是", "否", new RegisteredDialog.OnDialogLinster() {
            @Override
            public void leftButton() {
                String tradeNo = info.getTradeNo();
                Intent intent = new Intent(NfcSwipeActivity.this, TravelWriteNFCActivity.class);
                intent.putExtra("order_id", tradeNo);
                intent.putExtra(NfcSwipeActivity.KEY_NFC_CARD_TYPE, "key_nfc_card_type_tourism_card_defer");
                startActivity(intent);
            }

            @Override
            public void rightButton() {

            }
        });
    }

    @Override
    public void tourTicketQuerySuccess(TourismYearCardQueryInfo info) {

    }

    @Override
    public void upFile16Success(ApduBean bean) {
        // A non-null bean is handed to the helper's UploadFile; a null bean only shows a toast.
        if (bean != null) {
            mXyCardHelper.UploadFile(bean);
            DialogUtils.showAlertDialog(this, "");
        } else {
            ToastUtil.showShort("获取16文件更新失败");
        }
    }

    /**
     * 写卡时高亮支付与写卡步骤
     */
    public void paymentStatus(String paymentStatus) {
        // The constant comes first, so a null paymentStatus just leaves the layout's default step
        // images and colours.
        if (KEY_WRITE_CARD.equals(paymentStatus)) {
            ivBusQueryStep2Left.setImageResource(R.mipmap.process_pic_line_blue);
            ivBusQueryStep2.setImageResource(R.mipmap.process_pic_recharge_pay_s);
            tvStepPay.setTextColor(getResources().getColor(R.color.colorPrimary));

            ivBusQueryStep2Right.setImageResource(R.mipmap.process_pic_line_blue);
            ivBusQueryStep3Left.setImageResource(R.mipmap.process_pic_line_blue);
            ivBusQueryStep3.setImageResource(R.mipmap.process_pic_write_s);
            tvStepWrite.setTextColor(getResources().getColor(R.color.colorPrimary));
            ivBusQueryStep3Right.setImageResource(R.mipmap.process_pic_line_blue);
        }
    }

}
