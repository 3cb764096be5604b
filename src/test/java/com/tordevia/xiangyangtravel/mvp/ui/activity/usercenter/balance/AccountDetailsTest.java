/*
 * Checks the account-detail and trade-detail lists of fresh accounts against the test backend,
 * using TestPayment to mark orders paid. Each test signs up and creates recharge orders through
 * UserCentreSupport. It then opens the list from the online-account screen, or directly with
 * "INTENT_BOOLEAN_FLAG" set to false. Rows are read through the adapter's data or by searching the
 * row text. Type and month filters change what the backend returns. Two app statics carry state
 * across tests, so ButtonRepeatUtils' last id and ContextUtils' order id are reset here.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.click;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.TestPayment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ButtonRepeatUtils;
import com.tordevia.xiangyangtravel.app.utils.ContextUtils;
import com.tordevia.xiangyangtravel.mvp.bean.entity.OrderApplyReq;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.UserOrderInfo;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.PayService;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** The account details (余额 > 明细) and trade details (我的 > 明细) of a new account with its orders. */
@RunWith(RobolectricTestRunner.class)
public class AccountDetailsTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /**
     * Leaves the new account with exactly one unpaid recharge order, which the first test expects
     * to see as two list rows.
     */
    private static void signUpWithARechargeOrder() {
        UserCentreSupport.signUp();
        UserCentreSupport.rechargeOrder();
    }

    private static BaseQuickAdapter<UserOrderInfo, ?> rows(AccountListActivity details) {
        // The raw cast drops the row type check. The adapter is read live, so awaits see new data
        // after each filter or month change.
        return (BaseQuickAdapter) ((RecyclerView) details.findViewById(R.id.rv_order_list)).getAdapter();
    }

    private static void filterBy(AccountListActivity details, String type) {
        click(details.findViewById(R.id.tv_title_more));
        // The filter dialog is located by its frg_filter view. The order type is chosen by its
        // visible text and applied with the OK button.
        Dialog dialog = UserCentreSupport.dialogWith(R.id.frg_filter);
        clickText(dialog, type);
        click(dialog.findViewById(R.id.btn_filter_ok));
    }

    /** Picks this month of the given year in the month picker (its year wheel shows this year). */
    private static void pickMonthOf(AccountListActivity details, int year) {
        click(details.findViewById(R.id.iv_account_calendar));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The year wheel is found as the NumberPicker currently showing this year. setValue then
        // receives the year itself, so this relies on the wheel's values being years.
        String thisYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        ((NumberPicker) UserCentreSupport.findText(picker.getWindow().getDecorView(), thisYear).getParent()).setValue(year);
        clickText(picker, "确定");
    }

    @Test
    public void accountDetailsAreListedByMonthAndFiltered() {
        signUpWithARechargeOrder();
        OnlineAccountActivity account = Robolectric.buildActivity(OnlineAccountActivity.class).setup().get();
        // The app drops a second tap on an id within a second: an earlier test's tap on 明细 is not this user's.
        ReflectionHelpers.setStaticField(ButtonRepeatUtils.class, "lastButtonId", -1);
        click(account.findViewById(R.id.tv_title_more));
        AccountListActivity details = UserCentreSupport.next(account, AccountListActivity.class);
        BaseQuickAdapter<UserOrderInfo, ?> rows = rows(details);
        // Two rows come back for one order: a header whose orderDate is the current month
        // formatted as yyyy年MM月, then the recharge order itself.
        await(() -> rows.getData().size() == 2);
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(new Date()), rows.getData().get(0).getOrderDate());
        assertEquals("账户充值", rows.getData().get(1).getOrderTypeMsg());

        // The account has no card-recharge orders, so this filter empties the list. Switching back
        // to account recharge restores both rows, header included.
        filterBy(details, "卡片充值");
        await(() -> rows.getData().isEmpty());
        filterBy(details, "账户充值");
        await(() -> rows.getData().size() == 2);

        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The same month a year earlier holds nothing for a new account, so the list empties until
        // the current year is picked again.
        pickMonthOf(details, year - 1);
        await(() -> rows.getData().isEmpty());
        pickMonthOf(details, year);
        await(() -> rows.getData().size() == 2);
    }

    /** Rows show yuan; a paid recharge is the month's income, a paid ticket its expense; 我的 > 明细 lists the unpaid order. */
    @Test
    public void rowsShowYuanWithTheMonthsIncomeAndExpense() {
        // The returned user's phone is what TestPayment keys its paid marks on.
        String phone = UserCentreSupport.signUp().getPhone();
        TestPayment.markPaid(phone, UserCentreSupport.rechargeOrder());
        OrderApplyReq ticket = new OrderApplyReq();
        // A ticket amount of 400 appears below as 支出：4.00元, so amounts are in hundredths of a
        // yuan: 400 / 100 = 4.00.
        ticket.setAmount(400);
        // The ticket order is created straight through the app's PayService with a signed header,
        // blocking for the first response to get its order id.
        TestPayment.markPaid(phone, ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager().obtainRetrofitService(PayService.class)
                .payOrderApply(SignHelper.getHeaderAndSign(new Gson(), ticket).getHeader(), ticket).blockingFirst().getData().getOrderId());
        // This third recharge stays unpaid, and income counts only the paid one, so it reads 10.00
        // rather than 20.00.
        UserCentreSupport.rechargeOrder();

        OnlineAccountActivity account = Robolectric.buildActivity(OnlineAccountActivity.class).setup().get();
        // Same reset as in the first test, so the tap on 明细 is not dropped as a repeat.
        ReflectionHelpers.setStaticField(ButtonRepeatUtils.class, "lastButtonId", -1);
        click(account.findViewById(R.id.tv_title_more));
        View rows = UserCentreSupport.next(account, AccountListActivity.class).findViewById(R.id.rv_order_list);
        await(() -> UserCentreSupport.findText(rows, "收入：10.00元") != null);
        assertNotNull(UserCentreSupport.findText(rows, "支出：4.00元"));
        // A row's own amount shows without the income or expense prefix.
        assertNotNull(UserCentreSupport.findText(rows, "10.00"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Bottom-bar child 2 opens the 我的 page, whose fragment sits at the same index in
        // mFragmentList.
        click(main.mBottomBarLayout.getChildAt(2));
        View my = main.mFragmentList.get(2).getView();
        // The points field filling shows the page's user data has loaded before its details row is
        // tapped.
        await(() -> ((TextView) my.findViewById(R.id.tv_user_integral)).length() > 0);
        click(my.findViewById(R.id.ll_my_detail));
        View trades = UserCentreSupport.next(main, AccountListActivity.class).findViewById(R.id.rv_order_list);
        await(() -> UserCentreSupport.findText(trades, "10.00") != null);
    }

    @Test
    public void aTradeDetailRowOpensItsPage() {
        signUpWithARechargeOrder();
        // A false INTENT_BOOLEAN_FLAG is how these tests open the trade-detail list directly,
        // without the balance screen.
        AccountListActivity trades = Robolectric.buildActivity(AccountListActivity.class,
                new Intent().putExtra("INTENT_BOOLEAN_FLAG", false)).setup().get();
        click(TravelTestSupport.awaitItem(trades.findViewById(R.id.rv_order_list), R.id.ll_order_item));
        // Only the class of the started activity is checked; the web page itself is not loaded.
        assertEquals(WebViewActivity.class.getName(), shadowOf(trades).getNextStartedActivity().getComponent().getClassName());
        ContextUtils.setOrderId(null); // the row hands its order to the next web page through a static: no later test's page
    }
}
