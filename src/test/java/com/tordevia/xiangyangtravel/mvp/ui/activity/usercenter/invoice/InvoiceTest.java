/*
 * Drives the user centre's invoice screens under Robolectric against a shared backend server. Each
 * test signs in, with either a fixed account from login or a fresh one from signUp. It then builds
 * an activity, works it through typed text, clicks, confirm dialogs and the helper next, which
 * hands back the activity launched from another, and checks what the screens show or start. Some
 * tests first seed server state: defaultTitle posts a title through the app's own Retrofit
 * service, and TestPayment.markPaid pays a recharge order so there is something to invoice. Two
 * tests swap RxJava's global IO scheduler for trampoline and restore it in a finally block, so the
 * swap cannot leak into later tests.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.click;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.dialogWith;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.manager.UserUnloadManager;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.User;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.einvoice.InvoiceRecordInfo;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceHeadParam;
import com.tordevia.xiangyangtravel.mvp.model.http.SignHelper;
import com.tordevia.xiangyangtravel.mvp.model.service.CustomBusService;
import com.tordevia.xiangyangtravel.mvp.ui.activity.MainActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelTestSupport;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;


@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    /**
     * The backend is started before the first test, because every screen here reaches it through
     * the app's network stack.
     */
    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /**
     * Replaces the text of the EditText with this id under screen; a view of another type fails
     * with a ClassCastException.
     */
    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A company invoice title is added and shows in the title list on return. */
    @Test
    public void titleIsAddedAndListed() {
        UserCentreSupport.login();
        ActivityController<InvoiceTitleListActivity> controller = Robolectric.buildActivity(InvoiceTitleListActivity.class).setup();
        InvoiceTitleListActivity list = controller.get();
        // The title bar's extra view on the list screen opens the screen for adding a title.
        click(list.findViewById(R.id.tv_title_more));
        InvoiceTitleAddActivity add = next(list, InvoiceTitleAddActivity.class);
        View screen = add.getWindow().getDecorView();
        type(screen, R.id.et_company_name, "襄阳测试有限公司");
        type(screen, R.id.et_identify_code, "91420600MA000000XX");
        type(screen, R.id.et_company_address, "襄阳市人民路1号");
        type(screen, R.id.et_company_phone, "0710-1234567");
        type(screen, R.id.et_user_phone, UserCentreSupport.PHONE);
        type(screen, R.id.et_user_mail, "test@example.com");
        click(add.findViewById(R.id.btn_save));
        // Saving only raises a confirm dialog, and the title is sent once its submit view is
        // clicked; the add screen then finishes.
        click(dialogWith(R.id.submit).findViewById(R.id.submit));
        assertTrue(add.isFinishing());

        // Pausing and resuming the list stands in for coming back to it from the add screen, which
        // is when the list is expected to show the new entry.
        controller.pause().resume();
        SwipeRecyclerView titles = list.findViewById(R.id.rv_invoice_title_list);
        // SwipeRecyclerView wraps the adapter it is given; getOriginAdapter returns the
        // BaseQuickAdapter underneath, whose data list is checked.
        BaseQuickAdapter<InvoiceHeadParam, ?> heads = (BaseQuickAdapter) titles.getOriginAdapter();
        // The match needs both the name and head type 0, the type a company title is saved with
        // here (defaultTitle saves a personal one as 1).
        await(() -> heads.getData().stream().anyMatch(h -> "襄阳测试有限公司".equals(h.getHeadContent()) && h.getHeadType() == 0));
    }

    /** A company title without its tax number is not saved. */
    @Test
    public void companyTitleNeedsItsFields() {
        UserCentreSupport.login();
        InvoiceTitleAddActivity add = Robolectric.buildActivity(InvoiceTitleAddActivity.class).setup().get();
        type(add.getWindow().getDecorView(), R.id.et_company_name, "襄阳测试有限公司");
        click(add.findViewById(R.id.btn_save));
        // Only the company name is filled, so saving is refused with the toast 输入参数不能为空！ rather
        // than going on.
        assertEquals("输入参数不能为空！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opening an electronic invoice lists the business types; no order is ever paid here, so there
     * is nothing to invoice and the record list stays empty.
     */
    @Test
    public void openInvoiceFindsNoPaidOrders() {
        UserCentreSupport.login();
        InvoiceHomeActivity home = Robolectric.buildActivity(InvoiceHomeActivity.class).setup().get();
        // Calls the home screen's item handler directly for position 0, passing null for both the
        // adapter view and the row.
        home.onItemClick(null, null, 0);
        InvoiceOpenActivity open = next(home, InvoiceOpenActivity.class);
        Spinner types = open.findViewById(R.id.sp_business_type);
        // Both must hold together: the spinner holds at least one business type and the latest
        // toast says there is nothing to invoice.
        await(() -> types.getAdapter().getCount() > 0 && "没有可以开票的数据哦！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, open.findViewById(R.id.btn_submit).getVisibility());

        click(open.findViewById(R.id.tv_title_more));
        InvoiceRecordListActivity records = next(open, InvoiceRecordListActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_invoice_list);
        // Emptiness is checked only once refreshing has stopped, because an empty list before then
        // would only mean the answer has not arrived.
        await(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) records.findViewById(R.id.srl_invoice_list)).isRefreshing());
        assertTrue(((BaseQuickAdapter) list.getAdapter()).getData().isEmpty());
    }

    /** The records come as one whole list: with 20 months of them, the end of the list asks for no more. */
    @Test
    public void recordsOfTwentyMonthsAskForNoMore() {
        UserCentreSupport.login();
        InvoiceRecordListActivity records = Robolectric.buildActivity(InvoiceRecordListActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_invoice_list);
        // Feeding the months before this point would let the screen's own late answer overwrite
        // them.
        await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()); // its own list is in
        List<InvoiceRecordInfo> months = new ArrayList<>();
        // Twenty months, 2023-1 to 2023-20, each with an empty invoice list, are parsed with Gson
        // the way a server reply would be.
        for (int i = 1; i <= 20; i++) {
            months.add(new Gson().fromJson("{\"applyMonth\": \"2023-" + i + "\", \"invoiceList\": []}", InvoiceRecordInfo.class));
        }
        // The list is handed to the screen's callback directly, as a loaded answer would be.
        records.onInvoiceRecordList(months);
        // The months take positions 0 to 19, so position 20 is the row after the last month.
        list.scrollToPosition(20);
        await(() -> list.findViewHolderForAdapterPosition(20) != null);
        // That row reads 没有更多数据 ("no more data") because one whole list means no further page is
        // asked for.
        assertEquals("没有更多数据", ((TextView) list.findViewHolderForAdapterPosition(20).itemView.findViewById(android.R.id.text1)).getText().toString());
    }

    /** A default personal title for the signed-in user, added as the title screen does. */
    private static void defaultTitle(String name) {
        // The title is personal (head type 1) and marked as the default, with the signed-in phone
        // as both contact numbers.
        InvoiceHeadParam head = new InvoiceHeadParam();
        head.setHeadContent(name);
        head.setHeadType(1);
        head.setTelephone(UserCentreSupport.PHONE);
        head.setHeadPhone(UserCentreSupport.PHONE);
        head.setEmail("test@example.com");
        head.setDefaultSetting(1);
        // The request carries the signed header from SignHelper, and blockingFirst waits for the
        // reply, so the title exists before any screen is built; a failed call throws here.
        ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager().obtainRetrofitService(CustomBusService.class)
                .addInvoiceHead(SignHelper.getHeaderAndSign(new Gson(), head).getHeader(), head).blockingFirst();
    }

    /** Swipes the first title open and taps one of its menu items (编辑, 删除), once the titles the menu reads are shown. */
    private static void swipeMenu(SwipeRecyclerView titles, String item) {
        BaseQuickAdapter<?, ?> heads = (BaseQuickAdapter) titles.getOriginAdapter();
        // Rows must be bound before the menu is opened, because the menu reads the titles.
        await(() -> !heads.getData().isEmpty() && titles.findViewHolderForAdapterPosition(0) != null);
        // Nothing has been scrolled, so child 0 is the row at adapter position 0.
        SwipeMenuLayout row = (SwipeMenuLayout) titles.getChildAt(0);
        row.smoothOpenRightMenu();
        // The label's parent view takes the click, not the TextView itself.
        click((View) UserCentreSupport.findText(row, item).getParent());
    }

    /** A title is edited from its swipe menu, then deleted after the prompt. */
    @Test
    public void titleIsEditedAndDeleted() {
        // A fresh account is used so that its only title is the one added next, which the size
        // check of 1 below relies on.
        UserCentreSupport.signUp();
        defaultTitle("张三");
        ActivityController<InvoiceTitleListActivity> controller = Robolectric.buildActivity(InvoiceTitleListActivity.class).setup();
        InvoiceTitleListActivity list = controller.get();
        SwipeRecyclerView titles = list.findViewById(R.id.rv_invoice_title_list);
        BaseQuickAdapter<InvoiceHeadParam, ?> heads = (BaseQuickAdapter) titles.getOriginAdapter();
        swipeMenu(titles, "编辑");
        InvoiceTitleAddActivity edit = next(list, InvoiceTitleAddActivity.class);
        // The personal-name field is the one edited, since the seeded title is personal.
        type(edit.getWindow().getDecorView(), R.id.et_person_name, "李四");
        click(edit.findViewById(R.id.btn_save));
        click(dialogWith(R.id.submit).findViewById(R.id.submit));
        controller.pause().resume();
        // One title named 李四 shows that the edit replaced the old entry rather than adding a
        // second.
        await(() -> heads.getData().size() == 1 && "李四".equals(heads.getData().get(0).getHeadContent()));

        swipeMenu(titles, "删除");
        // Delete goes through the same confirm dialog as saving.
        click(dialogWith(R.id.submit).findViewById(R.id.submit));
        await(() -> heads.getData().isEmpty());
    }

    /** A paper invoice for a paid order goes on to pay its delivery. */
    @Test
    public void paperInvoiceOfAPaidOrderGoesToPayTheDelivery() {
        User user = UserCentreSupport.signUp();
        // One recharge order is marked paid for the new user; its amount is what the screen later
        // offers to invoice.
        backend.TestPayment.markPaid(user.getPhone(), UserCentreSupport.rechargeOrder());
        defaultTitle("张三");
        // The screen asks for its orders up to three times and each answer clears the ticks: answered
        // on the main thread, the answers are all in before the order is ticked.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            InvoiceHomeActivity home = Robolectric.buildActivity(InvoiceHomeActivity.class).setup().get();
            RecyclerView kinds = home.findViewById(R.id.rv_elect_invoice);
            // The home list shows two invoice kinds; the second, index 1, is the paper invoice
            // this test needs.
            await(() -> kinds.getChildCount() == 2);
            click(kinds.getChildAt(1));
            InvoiceOpenActivity open = next(home, InvoiceOpenActivity.class);
            // Ticks the order's checkbox once the order list has a row with one.
            click(TravelTestSupport.awaitItem(open.findViewById(R.id.rv_invoice_record_list), R.id.cb_order));
            // After one order is ticked, the total reads 10.00元, the recharge order's amount.
            assertEquals("10.00元", ((TextView) open.findViewById(R.id.tv_invoice_amount)).getText().toString());
            click(open.findViewById(R.id.btn_submit));
            next(open, PagerInvoicePayActivity.class);
        } finally {
            // The global handler is reset even when an assertion fails.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** The invoice records' 联系客服 offers the invoice hot line that the main screen loaded, and dials it. */
    @Test
    public void recordsOfferTheInvoiceHotLine() {
        UserCentreSupport.login();
        // The protocol is marked agreed before the main screen is built.
        UserUnloadManager.getInstance().setProtocolPolicy(RuntimeEnvironment.getApplication(), true);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the customer service entry of type 5 has been loaded by the main screen,
        // since the records screen reads it.
        await(() -> UserUnloadManager.getInstance().getCSHByType(RuntimeEnvironment.getApplication(), 5) != null);
        InvoiceRecordListActivity records = Robolectric.buildActivity(InvoiceRecordListActivity.class).setup().get();
        click(records.findViewById(R.id.tv_title_more));
        android.app.Dialog call = ShadowDialog.getLatestDialog();
        // The dialog opened by the title bar's extra view shows the number 0710-0000005.
        assertTrue(UserCentreSupport.hasText(call, "0710-0000005"));
        click(call.findViewById(R.id.submit));
        // Confirming starts an activity with a tel: URI for that number.
        assertEquals("tel:0710-0000005", shadowOf(records).getNextStartedActivity().getDataString());
    }

    /** A business type without orders hides 提交; going back to the type that has orders shows it again. */
    @Test
    public void submitReturnsForABusinessTypeWithOrders() {
        User user = UserCentreSupport.signUp();
        // The user gets one paid recharge order, so exactly one business type has something to
        // invoice.
        backend.TestPayment.markPaid(user.getPhone(), UserCentreSupport.rechargeOrder());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            InvoiceOpenActivity open = Robolectric.buildActivity(InvoiceOpenActivity.class).setup().get();
            Spinner types = open.findViewById(R.id.sp_business_type);
            View submit = open.findViewById(R.id.btn_submit);
            // Two business types are listed, and the first, with the paid order, shows the submit
            // button.
            await(() -> types.getAdapter().getCount() == 2 && submit.getVisibility() == View.VISIBLE);
            // The second type has no orders, so the submit button goes.
            types.setSelection(1);
            await(() -> submit.getVisibility() == View.GONE);
            // Choosing the first type again brings the button back.
            types.setSelection(0);
            await(() -> submit.getVisibility() == View.VISIBLE);
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }
}
