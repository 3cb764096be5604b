/*
 * Covers the points features against the test backend: daily sign-in and its record, the sign-in
 * rule page, the mall's product categories, and redeeming a product. Sign-in tests use a fresh
 * signUp, so points start at 0. The mall and redeem tests log into the shared account, whose pay
 * password is UserCentreSupport.PAY_PASSWORD. Most checks read adapter data.
 * pointsOnlyProductShowsNoEarlierPrice reads the bound row views instead, to see text a reused row
 * kept. Rows of the product and redeem lists are opened by calling onItemChildClick directly.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.await;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.click;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.dialogWith;
import static com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.IntegralNumberInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductIntegralInfo;
import com.tordevia.xiangyangtravel.mvp.bean.entity.user.integral.ProductRedeemInfo;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.UserCentreSupport;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SecurityCodeKeyboardView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IntegralTest {

    @BeforeClass
    public static void backend() {
        backend.BackendServer.ensureStarted();
    }

    /** The daily sign-in adds its points, shows the day as signed and lists the income record. */
    @Test
    public void signInAddsPointsAndARecord() {
        UserCentreSupport.signUp();
        InteSignInActivity signIn = Robolectric.buildActivity(InteSignInActivity.class).setup().get();
        TextView points = signIn.findViewById(R.id.tv_user_integral);
        // Waiting for 0 first ensures the points have loaded, so the 5 seen after the tap comes
        // from this sign-in.
        await(() -> "0".equals(points.getText().toString()));
        click(signIn.findViewById(R.id.btn_checkin));
        await(() -> "5".equals(points.getText().toString()));
        // Read right after the points change: once signed in, the button stays disabled for the
        // day.
        assertFalse(signIn.findViewById(R.id.btn_checkin).isEnabled());

        click(signIn.findViewById(R.id.layout_integral_record));
        InteRecordListActivity records = next(signIn, InteRecordListActivity.class);
        // The record screen's first fragment is the income tab, and its view exists once the
        // activity is set up.
        Fragment income = records.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = income.getView().findViewById(R.id.rv_integral_income);
        BaseQuickAdapter<IntegralNumberInfo.IntegralNumberEntity, ?> adapter = (BaseQuickAdapter) list.getAdapter();
        await(() -> adapter.getData().stream().anyMatch(r -> "签到".equals(r.getTitle()) && "+5".equals(r.getIntegralAmount())));
    }

    /**
     * A product is picked from the list, its detail redeemed and the order confirmed with the pay
     * password: the order is recorded and its detail shown; its payment stays open, as no payment
     * completes here.
     */
    @Test
    public void redeemingAProductRecordsTheOrder() {
        UserCentreSupport.login();
        AllPrductsActivity products = Robolectric.buildActivity(AllPrductsActivity.class).setup().get();
        RecyclerView list = products.findViewById(R.id.rv_product);
        BaseQuickAdapter<ProductIntegralInfo, ?> adapter = (BaseQuickAdapter) list.getAdapter();
        await(() -> !adapter.getData().isEmpty());
        // Called directly with a null view and position 0 to open the first product, which works
        // only while the handler ignores the view argument.
        products.onItemChildClick(adapter, null, 0);

        ProductInfoActivity detail = next(products, ProductInfoActivity.class);
        // The redeem button becomes enabled only once the product detail has loaded.
        await(() -> detail.findViewById(R.id.btn_redeem).isEnabled());
        click(detail.findViewById(R.id.btn_redeem));
        ConfirmOrderActivity confirm = next(detail, ConfirmOrderActivity.class);
        // The pay amount label gaining its "实付" prefix shows the order preview has arrived before
        // redeem is tapped.
        await(() -> ((TextView) confirm.findViewById(R.id.tv_pay_amount)).getText().toString().startsWith("实付"));
        click(confirm.findViewById(R.id.btn_redeem));
        // The payment-method dialog is found by its ll_xy_pay option, and its btn_commit confirms
        // the choice.
        click(dialogWith(R.id.ll_xy_pay).findViewById(R.id.btn_commit));
        SecurityCodeKeyboardView keys = dialogWith(R.id.edit_pay_pwd).findViewById(R.id.edit_pay_pwd);
        keys.getEditText().setText(UserCentreSupport.PAY_PASSWORD);
        // String.valueOf turns a missing toast into "null", so the check stays false instead of
        // throwing while it waits.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("余额支付未完成"));

        // A new redeem list is built, so the orders come from a fresh backend request.
        RedeemListActivity redeemed = Robolectric.buildActivity(RedeemListActivity.class).setup().get();
        BaseQuickAdapter<ProductRedeemInfo, ?> orders = (BaseQuickAdapter) ((RecyclerView) redeemed.findViewById(R.id.rv_order_integral)).getAdapter();
        // One order for the product, though the product and confirm screens each asked; unpaid, it waits (待发货).
        await(() -> orders.getData().size() == 1);
        assertEquals("2", orders.getData().get(0).getGoodsOrderStatus());
        redeemed.onItemChildClick(orders, null, 0);
        OrderInfoActivity order = next(redeemed, OrderInfoActivity.class);
        TextView points = order.findViewById(R.id.tv_order_invoice);
        // The order detail shows the product's price of 100 points.
        await(() -> "100积分".equals(points.getText().toString()));
    }

    /** The sign-in screen's rules open the rule page with the backend's text. */
    @Test
    public void signInRulesShowTheRuleText() {
        UserCentreSupport.signUp();
        InteSignInActivity signIn = Robolectric.buildActivity(InteSignInActivity.class).setup().get();
        click(signIn.findViewById(R.id.tv_checkin_rule));
        InteSignRuleActivity rule = next(signIn, InteSignRuleActivity.class);
        WebView page = rule.findViewById(R.id.wv_rule);
        // Waits for loadDataWithBaseURL, because the rule page is filled with text from the
        // backend rather than loaded from a URL.
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.startsWith("每日签到得5积分"));
    }

    /** The mall lists the first category's products, and another category's when it is tapped. */
    @Test
    public void mallListsProductsByCategory() {
        UserCentreSupport.login();
        InteRedeemActivity mall = Robolectric.buildActivity(InteRedeemActivity.class).setup().get();
        click(mall.findViewById(R.id.layout_commodity));
        AllPrductsActivity products = next(mall, AllPrductsActivity.class);
        BaseQuickAdapter<ProductIntegralInfo, ?> list = (BaseQuickAdapter) ((RecyclerView) products.findViewById(R.id.rv_product)).getAdapter();
        // The first category is listed without any tap and holds a single product.
        await(() -> list.getData().size() == 1 && "单程乘车券".equals(list.getData().get(0).getGoodsName()));
        RecyclerView categories = products.findViewById(R.id.rv_category);
        // Both category views must be bound before the second one can be tapped.
        await(() -> categories.getChildCount() == 2);
        click(categories.getChildAt(1));
        await(() -> list.getData().size() == 1 && "环保购物袋".equals(list.getData().get(0).getGoodsName()));
    }

    /** Back on the first category, its points-only product shows no cash price left from the other one. */
    @Test
    public void pointsOnlyProductShowsNoEarlierPrice() {
        UserCentreSupport.login();
        InteRedeemActivity mall = Robolectric.buildActivity(InteRedeemActivity.class).setup().get();
        click(mall.findViewById(R.id.layout_commodity));
        AllPrductsActivity products = next(mall, AllPrductsActivity.class);
        RecyclerView list = products.findViewById(R.id.rv_product);
        RecyclerView categories = products.findViewById(R.id.rv_category);
        await(() -> categories.getChildCount() == 2);
        click(categories.getChildAt(1));
        // Checks bound row views, not adapter data, because the point is what a reused row still
        // displays.
        await(() -> list.getChildCount() == 1 && shows(list.getChildAt(0), "环保购物袋"));
        click(categories.getChildAt(0));
        await(() -> list.getChildCount() == 1 && shows(list.getChildAt(0), "单程乘车券"));
        // The points-only product must show an empty amount, not the cash price the other
        // category's product set in the same row.
        assertEquals("", ((TextView) list.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
    }

    private static boolean shows(View row, String title) {
        // The title view may be missing while the row is not yet fully bound, so null counts as
        // not showing the title.
        TextView shown = row.findViewById(R.id.tv_product_title);
        return shown != null && title.equals(shown.getText().toString());
    }
}
