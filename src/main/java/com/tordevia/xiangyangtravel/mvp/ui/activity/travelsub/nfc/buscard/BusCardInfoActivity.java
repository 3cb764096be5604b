/*
 * Shows a scanned transit card's number, balance and trade records taken from the launching
 * intent, and starts the recharge flow. initData reads the extras. When cardType is 5 it shows the
 * student panel and asks the presenter for student details, which come back through getStudentInfo
 * and are kept in studentInfo. A tap on the recharge row first requires login. It then checks
 * studentInfo for a pending order or, for other card types, asks the presenter about an unfinished
 * order and continues in queryUnCompleteOrderSuccess. Each path either opens the bill web page for
 * the pending order or starts a recharge screen for result; an OK result is forwarded to
 * NfcSwipeActivity to write the card, and this screen closes.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.buscard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.app.utils.data.DateUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ToastUtil;
import com.tordevia.xiangyangtravel.app.utils.usermodelutils.LoginJudjeUtils;
import com.tordevia.xiangyangtravel.di.component.travel.DaggerNFCComponent;
import com.tordevia.xiangyangtravel.di.module.NFCModule;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravel.hce.HCEInfoTRS;
import com.tordevia.xiangyangtravel.mvp.bean.entity.xytravelsub.nfc.NFCStudentInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.travel.NFCQueryParam;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.NfcSwipeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.studcard.StudentRechargeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.adapter.HCEInfoTransactionRecordsAdapter;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;

import java.util.List;

/**
 * 公交卡信息界面
 */
public class BusCardInfoActivity extends BaseNFCActivity<NFCPresenter>
        implements NFCConstract.BusCardInfoView {


    @BindView(R.id.tv_title_back)
    TextView mTvTitleBack;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.tv_bus_card_balance)
    TextView mTvBusCardBalance;
    @BindView(R.id.tv_bus_card_card_num)
    TextView mTvBusCardCardNum;
    @BindView(R.id.ll_bus_card_go_recharge)
    LinearLayout mLlBusCardGoRecharge;
    @BindView(R.id.rv_bus_card_trade_records)
    RecyclerView mRvBusCardTradeRecords;

    private HCEInfoTransactionRecordsAdapter mAdapter;

    private String mCardNum;
    /**
     * Stays -1 when the balance extra is missing, and -1 means "no balance", so the balance text
     * is then left untouched.
     */
    private int mBalance;

    private List<HCEInfoTRS.TradeInfoBean> mRecords;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource whose views the bindings are looked up in.
        return R.layout.activity_bus_card_info;
    }

    @BindView(R.id.iv_bg_pic)
    ImageView ivBgPic;

    @BindView(R.id.rl_student)
    RelativeLayout rlStudent;

    @BindView(R.id.tv_card_name)
    TextView tvCardName;

    @BindView(R.id.tv_card_sex)
    TextView tvCardSex;

    @BindView(R.id.tv_card_birth)
    TextView tvCardBirth;

    @BindView(R.id.tv_card_make)
    TextView tvCardMake;

    /**
     * Maps the card's sex code to display text: "01" gives 男, "02" gives 女, and any other code,
     * null included, gives 未知.
     */
    private String getCardSex(String code) {
        String name = "未知";
        if (StringUtils.equals(code, "01")) {
            name = "男";
        } else if (StringUtils.equals(code, "02")) {
            name = "女";
        }
        return name;
    }
    @Override
    public void getStudentInfo(NFCStudentInfo info) {
        studentInfo = info;
        studentInfo.setUid(nfcParam.getUid());
        tvCardName.setText(info.getCardName());
        tvCardSex.setText(getCardSex(info.getCardSex()));
        // An empty date leaves its view with whatever text the layout gives it.
        if (!TextUtils.isEmpty(info.getBirthDate())) {
            tvCardBirth.setText(DateUtils.formatDateTxt(info.getBirthDate()));
        }
        if (!TextUtils.isEmpty(info.getMakeDate())) {
            tvCardMake.setText(DateUtils.formatDateTxt(info.getMakeDate()));
        }
    }

    /**
     * Stays 0 when the card_type extra is missing, which matches neither branch in initData and
     * sends recharge taps down the non-student path.
     */
    int cardType ;
    NFCQueryParam nfcParam;
    NFCStudentInfo studentInfo;
    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(getString(R.string.title_bus_bussiness));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mCardNum = extras.getString("nfc_bus_card_card_num");
            mBalance = extras.getInt("nfc_bus_card_card_balance", -1);
            nfcParam = (NFCQueryParam) extras.getSerializable("nfc_fle_query_param");
            mRecords = extras.getParcelableArrayList("nfc_bus_card_card_trade_records");
            if (!TextUtils.isEmpty(mCardNum)) {
                mTvBusCardCardNum.setText(mCardNum);
            }
            if (mBalance != -1) {
                mTvBusCardBalance.setText(MoneyToTxt.parseAmount(mBalance) + "元");
            }

            // Value 5 switches to the student face, panel and title and starts the student query;
            // value 1 only swaps the face and hides the panel.
            cardType = extras.getInt("card_type");
            if (cardType == 5) {
                ivBgPic.setBackgroundResource(R.mipmap.student_pic_carface);
                rlStudent.setVisibility(View.VISIBLE);
                mTvTitle.setText(getString(R.string.title_student_card_business));
                // Without a presenter or query param no student info arrives, so studentInfo stays
                // null and recharge taps show the failure toast.
                if (mPresenter != null && nfcParam!=null) {
                    mPresenter.studentCardSelect(nfcParam);
                }

            } else if (cardType == 1) {
                ivBgPic.setBackgroundResource(R.mipmap.tourism_pic_carface);
                rlStudent.setVisibility(View.GONE);
            }
        }
        // Reads the records from the intent again; this value, not the one read above, is what the
        // adapter gets, and it is null when no records extra exists.
        mRecords = getIntent().getParcelableArrayListExtra("nfc_bus_card_card_trade_records");

        mAdapter = new HCEInfoTransactionRecordsAdapter(mRecords);
        View view = getLayoutInflater().inflate(R.layout.empty_view, null);
        TextView tvEmptyHint = view.findViewById(R.id.tv_rv_empty_hint);
        tvEmptyHint.setText(getString(R.string.empty_no_data));
        // The inflated empty view with the no-data hint stands in for the list when there are no
        // records.
        mAdapter.setEmptyView(view);
        mRvBusCardTradeRecords.setLayoutManager(new LinearLayoutManager(this));
        mRvBusCardTradeRecords.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> {

        }, mRvBusCardTradeRecords);

        // The record list arrives whole with the intent, so when it exists load-more is ended at
        // once and no further page is awaited.
        if (mRecords != null) {

            mAdapter.loadMoreEnd();

        }
    }

    @Override
    public void nfcError(int errorCode, String errorMsg) {

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showShort(message);
    }

    @Override
    public void onError(String message) {

    }

    /**
     * Request code shared by the student and ordinary recharge screens, so onActivityResult
     * handles both the same way.
     */
    public static final int ACTIVITY_FOR_RECHARGE = 1825;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result carrying data continues. The card type and order id from the recharge
        // screen go to NfcSwipeActivity with the write-card flag, and finish removes this screen
        // from the back stack.
        if (requestCode == ACTIVITY_FOR_RECHARGE
                && resultCode == Activity.RESULT_OK
                && data != null) {

            String cardTYpe = data.getStringExtra("key_nfc_card_type");
            String orderId = data.getStringExtra("order_id");

            Intent intent = new Intent(BusCardInfoActivity.this, NfcSwipeActivity.class);
            intent.putExtra("key_nfc_card_type", cardTYpe);
            intent.putExtra("order_id", orderId);
            intent.putExtra("key_write_card", "key_write_card");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter; the null checks before presenter calls cover the case where it is
        // not set.
        DaggerNFCComponent.builder()
                .appComponent(appComponent)
                .nFCModule(new NFCModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_title_back, R.id.ll_bus_card_go_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.ll_bus_card_go_recharge:
                // Login is checked before any card-type logic, so a logged-out user only reaches
                // the login guide.
                if (!LoginJudjeUtils.isLogin(BusCardInfoActivity.this)) {
                    IntentUtils.go2LoginGuid();
                    return;
                }
                if(cardType == 5) {
                    // studentInfo is null until getStudentInfo has run, for example while the
                    // student query is still pending.
                    if (studentInfo == null) {
                        ToastUtil.showShort("获取用户信息失败");
                        return;
                    }
                    // A value of 1 marks a pending order, per the comments below. Confirming the
                    // dialog stores the order id in ContextUtils and opens the bill web page, and
                    // cancelling does nothing here.
                    if (studentInfo.getIsReChargeOrder() == 1) {
                        //有未完成的充值订单
                        //提示查看未完成的支付订单
                        final String orderId = studentInfo.getOrderId();
                        DialogUtils.showTwoDialog(this, getString(R.string.un_complete_order_alert)
                                , getString(R.string.go_for_complete)
                                , getString(R.string.cancle),
                                new OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            dialog.dismiss();

                                            //跳转h5
                                            Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                                            // The base address comes from the backend.url system
                                            // property, with a built-in default when it is unset.
                                            intent.putExtra("URL", System.getProperty("backend.url", "https://a.transit-operator.example:8443") + "/viewPageModule/jumpIndex/#/tradingdetails?type=Android");
                                            intent.putExtra("TITLE", "账单明细记录");
                                            ContextUtils.setOrderId(orderId);
                                            startActivity(intent);
                                        }
                                    }
                                });
                    } else {
                        // The recharge screen gets the number, the balance and the student info
                        // with its uid; its result returns to onActivityResult under
                        // ACTIVITY_FOR_RECHARGE.
                        Intent intent = new Intent(BusCardInfoActivity.this, StudentRechargeActivity.class);
                        intent.putExtra("nfc_bus_card_card_num", mCardNum);
                        intent.putExtra("nfc_bus_card_card_balance", mBalance);
                        intent.putExtra("INTENT_SERIALIZABLE_ONE", studentInfo);
                        startActivityForResult(intent, ACTIVITY_FOR_RECHARGE);
                    }
                } else {
                    if (mPresenter != null) {
                        // The answer comes back through queryUnCompleteOrderSuccess.
                        mPresenter.queryUnCompleteOrder(mCardNum);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void queryUnCompleteOrderSuccess(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            Intent intent = new Intent(BusCardInfoActivity.this, BusCardRechargeActivity.class);
            intent.putExtra("nfc_bus_card_card_num", mCardNum);
            intent.putExtra("nfc_bus_card_card_balance", mBalance);
            startActivityForResult(intent, ACTIVITY_FOR_RECHARGE);
        } else {
            //提示查看未完成的支付订单
            final String finalOrderId = orderId;
            DialogUtils.showTwoDialog(this, getString(R.string.un_complete_order_alert)
                    , getString(R.string.go_for_complete)
                    , getString(R.string.cancle),
                    new OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();

                                //跳转h5
                                Intent intent = new Intent(getBaseContext(), WebViewActivity.class);
                                intent.putExtra("URL", System.getProperty("backend.url", "https://a.transit-operator.example:8443") + "/viewPageModule/jumpIndex/#/tradingdetails?type=Android");
                                intent.putExtra("TITLE", "账单明细记录");
                                ContextUtils.setOrderId(finalOrderId);
                                startActivity(intent);
                            }
                        }
                    });
        }
    }
}
