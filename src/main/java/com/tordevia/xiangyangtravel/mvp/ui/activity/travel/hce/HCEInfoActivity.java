/*
 * Shows the HCE card's balance and card number together with a pull-to-refresh list of transaction
 * records. It also checks that NFC works and that MyHostService is the default payment service.
 * initData fills the labels from intent extras, lets the presenter set up the list views, runs
 * both checks and wires the title button to the account list. onResume and any EventBus event
 * tagged "event_tag_hce" both ask the presenter for the HCE status. The status comes back through
 * getHCEInfoViewSuccess, which overwrites mAccountBalance and the labels. The recharge click sends
 * the current mAccountBalance to the recharge screen inside a ProductModel.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce;

import android.content.ComponentName;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.service.nfc.MyHostService;
import com.tordevia.xiangyangtravel.app.utils.APPUtils;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.di.component.travel.DaggerHCEComponent;
import com.tordevia.xiangyangtravel.di.module.travel.HCEModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.ProductModel;
import com.tordevia.xiangyangtravel.mvp.contract.travel.HCEContract;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.hce.HCEPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.AccountListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance.AccountRechargeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.HCEInfoTransactionRecordsAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

import org.simple.eventbus.Subscriber;

/**
 * =====================================================
 * 功能描述：HCE信息
 * =====================================================
 */
public class HCEInfoActivity extends BaseActivity<HCEPresenter> implements HCEContract.HCEInfoView {

    /**
     * 开通HCE信息页面入口tag
     */
    public static final String TAG_HCE_INFO_FROM = "tag_hce_info_from";
    /**
     * 首页的tag
     */
    public static final int TAG_HCE_INFO_FROM_HOME = 1;
    /**
     * 订单流转页面的tag
     */
    public static final int TAG_HCE_INFO_FROM_ORDER = 2;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.rv_hce_transaction_records)
    RecyclerView mRv;

    @BindView(R.id.tv_title_back)
    TextView mTvTitleBack;
    @BindView(R.id.tv_title_more)
    public TextView tvTitleMore;
    @BindView(R.id.tv_hce_info_balance)
    TextView mTvHceInfoBalance;
    @BindView(R.id.tv_hce_info_card_num)
    TextView mTvHceInfoCardNum;
    @BindView(R.id.ll_hce_info_go_recharge)
    LinearLayout mLlHceInfoGoRecharge;
    @BindView(R.id.swipe_refresh_layout_hce_tr)
    SwipeRefreshLayout mSwipeRefreshLayout;


    private HCEInfoTransactionRecordsAdapter mHCETransRecordsAdapter;
    /**
     * Raw balance that is passed to MoneyToTxt.parseAmount for display and to the recharge screen.
     * The value -1 means unknown, and the balance label then keeps its previous text.
     */
    @SuppressWarnings("all")
    private int mAccountBalance;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_hce_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.title_hce_traffic));
        mHCETransRecordsAdapter = new HCEInfoTransactionRecordsAdapter(null);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The -1 default marks a missing extra. For example, with no
            // "hce_apply_pay_account_balance" extra the label keeps the layout's text.
            mAccountBalance = bundle.getInt("hce_apply_pay_account_balance", -1);
            if (mAccountBalance != -1) {
                mTvHceInfoBalance.setText(MoneyToTxt.parseAmount(mAccountBalance) + "元");
            }
            String cardNum = bundle.getString("hce_apply_pay_card_num", null);
            // A null or empty card number leaves the card-number label unchanged.
            if (!TextUtils.isEmpty(cardNum)) {
                mTvHceInfoCardNum.setText(cardNum);
            }
        }
        // The presenter owns loading the list and pull-to-refresh for these two views.
        mPresenter.initRecyclerView(mRv, mSwipeRefreshLayout);

        // Both checks only prompt the user, and initData continues whatever they find.
        isOpenNFC();
        checkIsDefaultApp();

        tvTitleMore.setText(getString(R.string.title_button_detail));
        tvTitleMore.setOnClickListener(v -> {
            Intent intent = new Intent(HCEInfoActivity.this, AccountListActivity.class);
            // Opens the account list with INTENT_BOOLEAN_FLAG set to true.
            intent.putExtra("INTENT_BOOLEAN_FLAG", true);
            HCEInfoActivity.this.startActivity(intent);
        });

    }

    /**
     * 检查nfc是否开启
     */
    private void isOpenNFC(){
        if (!APPUtils.isNFCAble(this)) {
            // Unlike the applying screen, an unsupported device here only gets an alert, and the
            // screen stays open.
            DialogUtils.showAlertDialog(this, getString(R.string.notice_nfc_nosupport));
        } else {
            //检查nfc是否开启
            if (!APPUtils.isNFCOpen(this)) {

                DialogUtils.showTwoDialog(this, getString(R.string.need_nfc_function_to_open_hce), getString(R.string.go_setting), getString(R.string.cancle), (dialog, isConfirmClick) -> {
                    if (isConfirmClick) {//调到系统设置中进行开启
                        startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                    }
                    dialog.dismiss();//关闭Dialog
                });
            }
        }
    }

    private void checkIsDefaultApp(){
        try {
            // Any exception from these calls, for example on a device without NFC, goes to the
            // catch below and is only logged.
            NfcAdapter mAdapter = NfcAdapter.getDefaultAdapter(this);
            CardEmulation mCardEmulation = CardEmulation.getInstance(mAdapter);

            // Names MyHostService inside this app's package so it can be compared against the
            // current payment default.
            ComponentName mServiceName = new ComponentName(getApplicationContext(), MyHostService.class.getCanonicalName());
            // When another service is the default for CATEGORY_PAYMENT, the system's
            // change-default screen is started with this service proposed, using request code 0.
            if (!mCardEmulation.isDefaultServiceForCategory(mServiceName, CardEmulation.CATEGORY_PAYMENT)) {
                Intent intent = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);
                intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT);
                intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, mServiceName);
                startActivityForResult(intent, 0);

                Logger.i("TAG","当前应用不是默认支付，需手动设置");
            }else{
                Logger.i("TAG","当前应用是系统默认支付程序");
            }

        } catch (Exception e) {
            Logger.i("TAG","当前手机不支持nfc");
        }
    }

    @OnClick({R.id.tv_title_back, R.id.ll_hce_info_go_recharge, R.id.tv_support_city})
    public void onViewClicked(View view) {
        Intent intent;
        // The back case returns early. The recharge and supported-city cases build an intent and
        // fall through to the single startActivity. Unknown ids return without doing anything.
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                return;
            case R.id.ll_hce_info_go_recharge:   //充值
                intent = new Intent(this, AccountRechargeActivity.class);
                Bundle bundle = new Bundle();
                // The recharge screen receives the current balance, the small flag set to false,
                // and the cloud-recharge title and note, serialized under "pay_commodity_info".
                ProductModel commodityInfo = new ProductModel();
                commodityInfo.setAccountBalance(mAccountBalance);
                commodityInfo.setSmall(false);
                commodityInfo.setProductTitle(getString(R.string.title_cloud_recharge));
                commodityInfo.setProductNote(getResources().getString(R.string.txt_recharge_explain));
                bundle.putSerializable("pay_commodity_info", commodityInfo);
                intent.putExtras(bundle);
                break;
            case R.id.tv_support_city:
                intent = new Intent(this, HCESupportCityActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Asking again on every resume refreshes the balance and card number after the user
        // returns from recharge or settings.
        if (mPresenter != null) {
            mPresenter.getHCEStatus();
        }
    }


    /**
     * Events with this tag trigger the same status refresh as onResume. The Message content is not
     * read.
     */
    @Subscriber(tag = "event_tag_hce")
    public void refreshBalance(Message message) {
        if (mPresenter != null) {
            mPresenter.getHCEStatus();
        }
    }

    @Override
    public void getHCEInfoViewSuccess(String cardNo, int accountBalance) {
        // The value is stored before the check, so even -1 replaces the balance that the recharge
        // click sends. In that case the label keeps its old text.
        mAccountBalance = accountBalance;
        if (mAccountBalance != -1) {
            mTvHceInfoBalance.setText(MoneyToTxt.parseAmount(mAccountBalance) + "元");
        }
        if (!TextUtils.isEmpty(cardNo)) {
            mTvHceInfoCardNum.setText(cardNo);
        }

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
}
