/*
 * Lets the user pick a bus-card recharge amount, checks it against the card and account limits,
 * then runs the account payment through the presenter. The card number, card balance and a mode
 * flag come from the launching intent in initData. mAmount holds the amount in fen (1 yuan is 100
 * fen); it is set by the preset radio group, by the keyboard-close handler for the typed yuan
 * amount, and again by the recharge click. After validation the click asks the presenter for the
 * account balance, and getAccountBalanceSuccess opens the payment-method dialog. The chosen method
 * comes back to setCommit, which asks for a password and submits the charge. On success,
 * accountConsumeSuccess either opens the card-writing screen or returns the order id to the
 * caller.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.buscard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jess.arms.di.component.AppComponent;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.manager.TranPayManager;
import com.tordevia.xiangyangtravel.app.utils.BToastUtils;
import com.tordevia.xiangyangtravel.app.utils.MoneyToTxt;
import com.tordevia.xiangyangtravel.app.utils.app.IntentUtils;
import com.tordevia.xiangyangtravel.di.component.travel.DaggerNFCComponent;
import com.tordevia.xiangyangtravel.di.module.NFCModule;
import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.NFCConstract;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.NFCPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.CardWriteUnNfcActivity;
import com.tordevia.xiangyangtravel.mvp.ui.view.KeyRadioGroupV1;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.BottomCustomKeyDialog;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.DialogUtils;

public class BusCardRechargeActivity extends BaseNFCActivity<NFCPresenter> implements TranPayManager.PaySelectionListener, NFCConstract.BusCardRechargeView, KeyRadioGroupV1.OnCheckedChangeListener {
    @BindView(R.id.tv_title_back)
    TextView mTvTitleBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rb_ten)
    RadioButton mRbTen;
    @BindView(R.id.rb_twenty)
    RadioButton mRbTwenty;
    @BindView(R.id.rb_fifty)
    RadioButton mRbFifty;
    @BindView(R.id.rb_one_hundred)
    RadioButton mRbOneHundred;
    @BindView(R.id.rb_two_hundred)
    RadioButton mRbTwoHundred;
    @BindView(R.id.rb_five_hundred)
    RadioButton mRbFiveHundred;
    @BindView(R.id.et_recharge_amount_new)
    EditText mEtRechargeAmountNew;
    @BindView(R.id.krg)
    KeyRadioGroupV1 mKrg;
    @BindView(R.id.rg)
    LinearLayout rg;
    @BindView(R.id.btn_nfc_bus_card_recharge)
    Button mBtnNfcBusCardRecharge;
    @BindView(R.id.tv_nfc_bus_card_recharge_card_num)
    TextView mTvBusCardNum;

    /**
     * Card number from the intent; the recharge click refuses to continue while it is empty.
     */
    private String mCardNum;
    /**
     * Account balance in fen; it is 0 until getAccountBalanceSuccess stores the presenter's value,
     * so only a negative balance reported earlier blocks the click.
     */
    private int mAccountBalance;
    /**
     * Balance already on the card, in fen; it is -1 when the intent lacks the extra, which makes
     * the limit check slightly looser.
     */
    private int mCardBalance;
    /**
     * Amount to charge in fen: -1 before any choice, 0 while a custom amount is being typed but
     * not yet committed.
     */
    private int mAmount = -1;
    /**
     * 100000 fen is 1000 yuan; dividing by 100 gives 1000, the largest whole-yuan amount the field
     * may hold.
     */
    public static final int CARD_BALANCE_LIMIT = 100000;//单位分
    /**
     * Password dialog created in setCommit and dismissed in accountConsumeSuccess.
     */
    Dialog mDialog;
    /**
     * Picks the success path: true opens the card-writing screen, false returns a result to the
     * caller.
     */
    boolean isUnNFC;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bus_card_recharge_choose_amount;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setText(R.string.title_nfc_title_bus_card_recharge);
        mEtRechargeAmountNew.setVisibility(View.VISIBLE);
        mRbFiveHundred.setVisibility(View.GONE);
        // The listener is attached before the default check, so the 20-yuan default can set
        // mAmount to 2000 if the group reports the check.
        mKrg.setOnCheckedChangeListener(this);
        //初始金额
        mKrg.check(R.id.rb_twenty);
        // A touch switches to custom entry: it clears the preset, marks mAmount as 0 and keeps the
        // typed text in the unselected style. It restores focusability, which updateEtRechargeView
        // turns off, and registers the keyboard watcher. Returning false lets the EditText handle
        // the touch itself.
        mEtRechargeAmountNew.setOnTouchListener((v, event) -> {
            mKrg.clearCheck();
            mAmount = 0;

            updateEtRechargeView(false, mEtRechargeAmountNew.getText().toString());
            mEtRechargeAmountNew.setFocusable(true);
            mEtRechargeAmountNew.setFocusableInTouchMode(true);
            mEtRechargeAmountNew.requestFocus();
            mEtRechargeAmountNew.findFocus();

            registerSoftInputChangedListener();
            return false;
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mCardNum = bundle.getString("nfc_bus_card_card_num");
            // The -1 default marks a card balance that was not passed.
            mCardBalance = bundle.getInt("nfc_bus_card_card_balance", -1);
            isUnNFC =  bundle.getBoolean("INTENT_BOOLEAN_FLAG");
            if (!TextUtils.isEmpty(mCardNum)) {
                mTvBusCardNum.setText(mCardNum);
            }
        }
    }

    /**
     * A keyboard height above 200 counts as open; anything else counts as closed. On close the
     * watcher unregisters itself, so each touch adds exactly one watcher, and then commits the
     * field. Empty text restores 20 yuan if no other preset is chosen. Text like "30" becomes 3000
     * fen. Text that does not parse falls back to 20 yuan.
     */
    private void registerSoftInputChangedListener() {
        KeyboardUtils.registerSoftInputChangedListener(this, height -> {
            if (height > 200) {
                mEtRechargeAmountNew.setTextSize(14);
            } else {
                KeyboardUtils.unregisterSoftInputChangedListener(BusCardRechargeActivity.this.getWindow());
                String amountText = mEtRechargeAmountNew.getText().toString();
                if (TextUtils.isEmpty(amountText)) {
                    if (mAmount == 0 || mAmount == 2000) {
                        mKrg.check(R.id.rb_twenty);
                    }
                    updateEtRechargeView(false, "");
                } else {
                    mKrg.clearCheck();
                    mAmount = 0;
                    try {
                        mAmount = Integer.parseInt(amountText) * 100;
                        updateEtRechargeView(true, amountText);
                    } catch (NumberFormatException e) {
                        mKrg.check(R.id.rb_twenty);
                        updateEtRechargeView(false, "");
                    }
                }
            }
        });
    }

    /**
     * Sets the text and style, and also removes focusability, so the next tap goes through the
     * touch listener again.
     */
    private void updateEtRechargeView(boolean selected, String amount) {
        mEtRechargeAmountNew.setText(amount);
        mEtRechargeAmountNew.setFocusable(false);
        if (selected) {
            mEtRechargeAmountNew.setTextSize(20);
            mEtRechargeAmountNew.setBackgroundResource(R.drawable.shape_virtual_radio_checked);
            mEtRechargeAmountNew.setTextColor(Color.parseColor("#1D6CF7"));
        } else {
            mEtRechargeAmountNew.setTextSize(14);
            mEtRechargeAmountNew.setTextColor(Color.parseColor("#333333"));
            mEtRechargeAmountNew.setBackgroundResource(R.drawable.shape_virtual_radio_normal);
        }
    }

    /**
     * Builds the component with this activity as the module's view and injects the presenter;
     * mPresenter is used only after this has run.
     */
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
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Choosing any preset re-enables the button, which doNotrecharge may have disabled, and
     * empties the custom field. Ids with no case, including the hidden 500-yuan button, leave
     * mAmount unchanged.
     */
    @Override
    public void onCheckedChanged(KeyRadioGroupV1 keyRadioGroup, int i) {
        mBtnNfcBusCardRecharge.setEnabled(true);
        updateEtRechargeView(false, "");
        switch (i) {
            case R.id.rb_ten:
                mAmount = 1000;
                break;
            case R.id.rb_twenty:
                mAmount = 2000;
                break;
            case R.id.rb_fifty:
                mAmount = 5000;
                break;
            case R.id.rb_one_hundred:
                mAmount = 10000;
                break;
            case R.id.rb_two_hundred:
                mAmount = 20000;
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_title_back, R.id.btn_nfc_bus_card_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_nfc_bus_card_recharge:
                // Checks run in order: card number, account balance, and IntentUtils.isAllowPay,
                // which shows nothing here when it refuses.
                if (TextUtils.isEmpty(mCardNum)) {
                    BToastUtils.showText(this, getString(R.string.nfc_error_get_carnumber));
                    return;
                }
                if (mAccountBalance < 0) {
                    BToastUtils.showText(this, getString(R.string.nfc_error_account_balance));
                    return;
                }
                if (!IntentUtils.isAllowPay(this)) {
                    return;
                }
                String amountText = mEtRechargeAmountNew.getText().toString();
                // Empty text with mAmount 0 means custom entry was started but nothing valid was
                // entered, so the 20-yuan default comes back and the click is rejected.
                if (TextUtils.isEmpty(amountText)) {
                    if (mAmount == 0) {
                        mKrg.check(R.id.rb_twenty);
                        updateEtRechargeView(false, "");
                        showMessage("输入金额格式不正确");
                        return;
                    }
                } else {
                    // Non-numeric text parses as 0 and is rejected. For example, "30" passes the
                    // cap of 1000 and becomes 3000 fen.
                    int money;
                    try {
                        money = Integer.parseInt(amountText);
                    } catch (NumberFormatException e) {
                        money = 0;
                    }
                    if (money == 0) {
                        mKrg.check(R.id.rb_twenty);
                        updateEtRechargeView(false, "");
                        showMessage("输入金额格式不正确");
                        return;
                    } else if (money > CARD_BALANCE_LIMIT / 100) {
                        showMessage("卡内余额不可超过1000元");
                        return;
                    } else {
                        mAmount = money * 100;
                        updateEtRechargeView(true, amountText);
                    }
                }
                // Only whole multiples of 10 yuan pass: 3000 fen is accepted, while "25" gives
                // 2500 fen and is refused.
                if (mAmount % 1000 != 0) {
                    showMessage("请输入10的倍数");
                    return;
                }
                // Only going past 1000 yuan is refused. For example, a card holding 90000 plus
                // 10000 gives 100000, which is accepted.
                if (mCardBalance + mAmount > CARD_BALANCE_LIMIT) {
                    showMessage("卡内余额不可超过1000元");
                    return;
                }
                // Validation ends here; payment continues when the presenter calls
                // getAccountBalanceSuccess.
                if (mPresenter != null) {
                    mPresenter.getAccountBalance();
                }
                break;
            case R.id.tv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the balance for the comparison in setCommit. It then opens the payment-method dialog
     * with mAmount formatted by MoneyToTxt.parseAmount and this activity as the listener.
     */
    @Override
    public void getAccountBalanceSuccess(int balance) {
        mAccountBalance = balance;
        TranPayManager.getInitialization().showAccountPayDialog(this,
                balance, getString(R.string.nfc_bus_card_recharge),
                MoneyToTxt.parseAmount(mAmount), this);
    }

    /**
     * Type 0 is account payment; other types are ignored. If the amount exceeds the stored account
     * balance, the user is offered an account top-up instead. Otherwise the password callback
     * submits the amount, password and card number to the presenter.
     */
    @Override
    public void setCommit(int type) {
        switch (type) {
            case 0:
                if (mAmount > mAccountBalance) {
                    DialogUtils.showDialogIsGoAccountRecharge(this, mAccountBalance);
                } else {
                    mDialog = BottomCustomKeyDialog
                            .getInitialization()
                            .showPayDialogReturnDialog(this, pwd -> {
                                if (mPresenter != null) {
                                    mPresenter.onlineAccountConsume(mAmount, pwd, mCardNum);
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void resetButton() {
        // Re-enables the recharge button after doNotrecharge disabled it.
        mBtnNfcBusCardRecharge.setEnabled(true);
    }

    @Override
    public void accountConsumeSuccess(String orderID) {
        // mDialog is assigned in setCommit before the charge is submitted, so the password flow
        // leaves it set by the time this runs.
        mDialog.dismiss();
        // Int flag 0 and the card number go to the card-writing screen. Otherwise the caller gets
        // RESULT_OK with the card-type key and the order id. The activity finishes in both cases.
        if (isUnNFC) {
            Intent intent = new Intent(this, CardWriteUnNfcActivity.class);
            intent.putExtra("INTENT_INT_FLAG", 0);
            intent.putExtra("INTENT_STRING_FLAG", mCardNum);
            startActivity(intent);
        } else {
            Intent data = new Intent();
            data.putExtra("key_nfc_card_type", "key_nfc_card_type_bus_card_recharge");
            data.putExtra("order_id", orderID);
            setResult(Activity.RESULT_OK, data);
        }
        finish();
    }

    @Override
    public void nfcError(int code, String message) {

    }
    /**
     * Blocks further recharge attempts until a preset is chosen or resetButton runs.
     */
    @Override
    public void doNotrecharge() {

        mBtnNfcBusCardRecharge.setEnabled(false);
    }
}
