/*
 * Declares ten inject overloads, eight for integral activities and two for integral fragments, so
 * one implementing component serves all of these screens and must define every overload.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.AllPrductsActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.ConfirmOrderActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.InteRedeemActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.InteSignInActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.InteSignRuleActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.OrderInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.ProductInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral.RedeemListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.integral.InteIncomeFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.integral.InteOutcomeFragment;

public interface IntegralComponent {
    /**
     * The overload is picked by the argument's compile-time type, so a value typed only as a
     * common supertype matches none of these methods and does not compile.
     */
    void inject(AllPrductsActivity activity);

    void inject(ConfirmOrderActivity activity);

    void inject(InteRedeemActivity activity);

    void inject(InteSignInActivity activity);

    void inject(InteSignRuleActivity activity);

    void inject(OrderInfoActivity activity);

    void inject(ProductInfoActivity activity);

    void inject(RedeemListActivity activity);

    /**
     * The fragment overloads share the shape of the activity ones; only the parameter type tells
     * them apart.
     */
    void inject(InteIncomeFragment fragment);

    void inject(InteOutcomeFragment fragment);
}
