/*
 * Exercises the online account (balance) screen against the test backend: recharge, the recharge
 * limit, and refund. account() logs in the shared user and waits for the balance to read 20.00, so
 * each test taps on a loaded screen. The empty-account test signs up a new user instead, to get
 * 0.00. No payment completes here: the recharge ends on the payment-failure toast, and its order
 * is found in the trade-detail list.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.click;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.dialogWith;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.next;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class OnlineAccountActivityTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    private static OnlineAccountActivity account() {
        // Relies on the shared account's backend balance being 20.00. The recharge test asserts
        // that it stays so, because an unpaid order leaves it unchanged.
        UserCentreSupport.login();
        OnlineAccountActivity account = Robolectric.buildActivity(OnlineAccountActivity.class).setup().get();
        TextView balance = account.findViewById(R.id.tv_account);
        await(() -> "20.00".equals(balance.getText().toString()));
        return account;
    }

    /** A recharge records an order that stays unpaid: the payment app answers cancelled, the balance is unchanged. */
    @Test
    public void rechargeRecordsAnUnpaidOrder() {
        OnlineAccountActivity account = account();
        click(account.findViewById(R.id.btn_commit));
        AccountRechargeActivity recharge = next(account, AccountRechargeActivity.class);
        // Submits with the screen's preset amount, as no amount is typed in this test.
        click(recharge.mBtnGoLoading);
        // The payment dialog is found by its btn_commit, and that same button is clicked to pay.
        click(dialogWith(R.id.btn_commit).findViewById(R.id.btn_commit));
        await(() -> "支付宝支付失败".equals(ShadowToast.getTextOfLatestToast()));

        AccountListActivity trades = Robolectric.buildActivity(AccountListActivity.class,
                new android.content.Intent().putExtra("INTENT_BOOLEAN_FLAG", false)).setup().get();
        RecyclerView list = trades.findViewById(R.id.rv_order_list);
        BaseQuickAdapter<UserOrderInfo, ?> orders = (BaseQuickAdapter) list.getAdapter();
        // anyMatch is used because the shared account may already hold unpaid recharge orders from
        // other tests.
        await(() -> orders.getData().stream().anyMatch(o -> "账户充值".equals(o.getOrderTypeMsg()) && "待支付".equals(o.getOrderStatusMsg())));
        // Calling account() again logs in and opens a fresh screen, so the balance is read anew
        // from the backend, not from the first screen.
        assertEquals("20.00", ((TextView) account().findViewById(R.id.tv_account)).getText().toString());
    }

    /** A recharge that would take the balance over its limit is refused before any order. */
    @Test
    public void rechargeOverTheLimitIsRefused() {
        OnlineAccountActivity account = account();
        click(account.findViewById(R.id.btn_commit));
        AccountRechargeActivity recharge = next(account, AccountRechargeActivity.class);
        ((EditText) recharge.findViewById(R.id.et_recharge_amount_new)).setText("990");
        click(recharge.mBtnGoLoading);
        await(() -> "充值后账户余额不能超过1000元".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** With nothing in the account there is nothing to refund. */
    @Test
    public void emptyAccountHasNothingToRefund() {
        UserCentreSupport.signUp();
        OnlineAccountActivity account = Robolectric.buildActivity(OnlineAccountActivity.class).setup().get();
        TextView balance = account.findViewById(R.id.tv_account);
        await(() -> "0.00".equals(balance.getText().toString()));
        click(account.findViewById(R.id.btn_refund));
        // Asserted with no await: with a zero balance the refusal toast is expected as soon as the
        // tap is made.
        assertEquals("暂无可退款订单！", ShadowToast.getTextOfLatestToast());
    }

    /** One refund a month: it is confirmed, the pay password entered, and the refund progress screen follows. */
    @Test
    public void refundIsApplied() {
        OnlineAccountActivity account = account();
        TextView prompt = account.findViewById(R.id.tv_refund_prompt);
        // contentEquals compares against the CharSequence from getText, whatever its concrete
        // type.
        await(() -> "每月可申请退款1次".contentEquals(prompt.getText()));
        click(account.findViewById(R.id.btn_refund));
        // Confirms the refund dialog through its submit button, which leads to the refund screen.
        click(dialogWith(R.id.submit).findViewById(R.id.submit));
        AccountRefundActivity refund = next(account, AccountRefundActivity.class);
        click(refund.findViewById(R.id.btn_refund));
        com.tordevia.xiangyangtravel.mvp.ui.widget.SecurityCodeKeyboardView keys =
                dialogWith(R.id.edit_pay_pwd).findViewById(R.id.edit_pay_pwd);
        // Filling the keyboard view's EditText with the full pay password is the last input; no
        // separate confirm tap follows before the screen finishes.
        keys.getEditText().setText(UserCentreSupport.PAY_PASSWORD);
        await(refund::isFinishing);
        next(refund, RefundProcessActivity.class);
    }
}
