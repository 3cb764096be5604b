package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.click;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.dialogWith;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.pojo.request.userquery.invoice.InvoiceHeadParam;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A company invoice title is added and shows in the title list on return. */
    @Test
    public void titleIsAddedAndListed() {
        UserCentreSupport.login();
        ActivityController<InvoiceTitleListActivity> controller = Robolectric.buildActivity(InvoiceTitleListActivity.class).setup();
        InvoiceTitleListActivity list = controller.get();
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
        click(dialogWith(R.id.submit).findViewById(R.id.submit));
        assertTrue(add.isFinishing());

        controller.pause().resume();
        SwipeRecyclerView titles = list.findViewById(R.id.rv_invoice_title_list);
        BaseQuickAdapter<InvoiceHeadParam, ?> heads = (BaseQuickAdapter) titles.getOriginAdapter();
        await(() -> heads.getData().stream().anyMatch(h -> "襄阳测试有限公司".equals(h.getHeadContent()) && h.getHeadType() == 0));
    }

    /** A company title without its tax number is not saved. */
    @Test
    public void companyTitleNeedsItsFields() {
        UserCentreSupport.login();
        InvoiceTitleAddActivity add = Robolectric.buildActivity(InvoiceTitleAddActivity.class).setup().get();
        type(add.getWindow().getDecorView(), R.id.et_company_name, "襄阳测试有限公司");
        click(add.findViewById(R.id.btn_save));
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
        home.onItemClick(null, null, 0);
        InvoiceOpenActivity open = next(home, InvoiceOpenActivity.class);
        Spinner types = open.findViewById(R.id.sp_business_type);
        await(() -> types.getAdapter().getCount() > 0 && "没有可以开票的数据哦！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, open.findViewById(R.id.btn_submit).getVisibility());

        click(open.findViewById(R.id.tv_title_more));
        InvoiceRecordListActivity records = next(open, InvoiceRecordListActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_invoice_list);
        await(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) records.findViewById(R.id.srl_invoice_list)).isRefreshing());
        assertTrue(((BaseQuickAdapter) list.getAdapter()).getData().isEmpty());
    }
}
