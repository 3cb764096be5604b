/*
 * Connects the QR guide layout to the activity's public view fields. The agree button also
 * receives a debouncing click listener that calls clickActivityBtn. Lookups search the window's
 * decor view unless a root is supplied, and each lookup fails if its view is missing. unbind()
 * nulls every field and removes the listener, and it may run only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class BusQRcodeGuideActivity_ViewBinding implements Unbinder {
    private BusQRcodeGuideActivity target;

    private View buscodeAgreeView;

    public BusQRcodeGuideActivity_ViewBinding(BusQRcodeGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BusQRcodeGuideActivity_ViewBinding(final BusQRcodeGuideActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvMore'", TextView.class);
        target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_buscode_agreement, "field 'cbAgreement'", CheckBox.class);
        target.wvPrompt = Utils.findRequiredViewAsType(source, R.id.wv_agreement_prompt, "field 'wvPrompt'", WebView.class);
        // A single lookup serves both the button field and its click method. castView then checks
        // that the view really is a Button before assigning it.
        view = Utils.findRequiredView(source, R.id.btn_buscode_agree, "field 'btnBuscode' and method 'clickActivityBtn'");
        target.btnBuscode = Utils.castView(view, R.id.btn_buscode_agree, "field 'btnBuscode'", Button.class);
        buscodeAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickActivityBtn();
            }
        });
    }

    @Override
    public void unbind() {
        BusQRcodeGuideActivity target = this.target;
        // Null target means these bindings were already cleared, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleBack = null;
        target.title = null;
        target.tvMore = null;
        target.llAgreement = null;
        target.cbAgreement = null;
        target.wvPrompt = null;
        target.btnBuscode = null;

        // The listener references the activity, so it is detached before the view reference is
        // dropped.
        buscodeAgreeView.setOnClickListener(null);
        buscodeAgreeView = null;
    }
}
