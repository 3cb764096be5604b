/*
 * Declares seven inject overloads, one per invoice activity, so a single implementing component
 * covers the whole set of invoice screens.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice.InvoiceOpenActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice.InvoiceOrderListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice.InvoiceRecordInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice.InvoiceRecordListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice.InvoiceTitleAddActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice.InvoiceTitleListActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice.PagerInvoicePayActivity;

/**
 * An implementer must define all seven methods, since none has a default body.
 */
public interface InvoiceComponent {
    /**
     * The argument's compile-time type chooses the overload, so a value typed only as a shared
     * supertype matches none and fails to compile.
     */
    void inject(InvoiceOpenActivity activity);

    void inject(InvoiceOrderListActivity activity);

    void inject(InvoiceRecordInfoActivity activity);

    void inject(InvoiceRecordListActivity activity);

    void inject(InvoiceTitleAddActivity activity);

    void inject(InvoiceTitleListActivity activity);

    void inject(PagerInvoicePayActivity activity);
}
