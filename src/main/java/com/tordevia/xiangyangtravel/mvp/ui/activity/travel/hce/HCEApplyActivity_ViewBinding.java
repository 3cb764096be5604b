/*
 * Binds the fields of HCEApplyActivity to its layout and wires its click handlers. The constructor
 * finds each required view by id, checks its type and assigns the matching field. For the four
 * clickable views it also keeps the view in a private field and attaches a debouncing listener
 * that calls the matching activity method. unbind undoes this: it clears every field on the
 * activity, removes the four listeners, and drops the stored views and the activity.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class HCEApplyActivity_ViewBinding implements Unbinder {
    private HCEApplyActivity target;

    /**
     * These four views are kept only so that unbind can remove their listeners.
     */
    private View titleBackView;
    private View agreementView;
    private View applyView;
    private View agreementEasyView;

    public HCEApplyActivity_ViewBinding(HCEApplyActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HCEApplyActivity_ViewBinding(final HCEApplyActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        // findRequiredView fails with this description, naming both the field and the handler,
        // when the id is absent. castView then checks that the view has the field's type.
        View viewSource = Utils.findRequiredView(source, R.id.tv_title_back, "field 'mTvTitleBack' and method 'clickTitleBack'");
        target.mTvTitleBack = Utils.castView(viewSource, R.id.tv_title_back, "field 'mTvTitleBack'", TextView.class);
        titleBackView = viewSource;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on a view
        // runs its handler once.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTitleBack();
            }
        });
        target.mTvHceApplyBlance = Utils.findRequiredViewAsType(source, R.id.tv_hce_apply_blance, "field 'mTvHceApplyBlance'", TextView.class);
        target.mTvHceApplyCardNum = Utils.findRequiredViewAsType(source, R.id.tv_hce_apply_card_num, "field 'mTvHceApplyCardNum'", TextView.class);
        target.mTvHceApplyCardNumAlert = Utils.findRequiredViewAsType(source, R.id.tv_hce_apply_card_num_alert, "field 'mTvHceApplyCardNumAlert'", TextView.class);
        target.mTvHceApplyAgreementDesc = Utils.findRequiredViewAsType(source, R.id.tv_hce_apply_agreement_desc, "field 'mTvHceApplyAgreementDesc'", TextView.class);
        target.mTvHceApplyFee = Utils.findRequiredViewAsType(source, R.id.tv_hce_apply_fee, "field 'mTvHceApplyFee'", TextView.class);
        target.mCbHceAppleIsAgree = Utils.findRequiredViewAsType(source, R.id.cb_hce_apple_is_agree, "field 'mCbHceAppleIsAgree'", CheckBox.class);
        viewSource = Utils.findRequiredView(source, R.id.tv_hce_apply_agreement, "field 'mTvHceApplyAgreement' and method 'showAgreement'");
        target.mTvHceApplyAgreement = Utils.castView(viewSource, R.id.tv_hce_apply_agreement, "field 'mTvHceApplyAgreement'", TextView.class);
        agreementView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAgreement();
            }
        });
        viewSource = Utils.findRequiredView(source, R.id.btn_hce_apply, "field 'mBtnHceApply' and method 'onViewClicked'");
        target.mBtnHceApply = Utils.castView(viewSource, R.id.btn_hce_apply, "field 'mBtnHceApply'", Button.class);
        applyView = viewSource;
        // The apply button's handler starts the whole check-and-pay chain, so debouncing keeps a
        // double tap from opening the payment dialogs twice.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // ll_xieyi has no field on the activity, only a handler, so the view is held only in
        // agreementEasyView.
        viewSource = Utils.findRequiredView(source, R.id.ll_xieyi, "method 'agreementEasyClick'");
        agreementEasyView = viewSource;
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.agreementEasyClick();
            }
        });
    }

    @Override
    public void unbind() {
        HCEApplyActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding may be unbound
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvTitleBack = null;
        target.mTvHceApplyBlance = null;
        target.mTvHceApplyCardNum = null;
        target.mTvHceApplyCardNumAlert = null;
        target.mTvHceApplyAgreementDesc = null;
        target.mTvHceApplyFee = null;
        target.mCbHceAppleIsAgree = null;
        target.mTvHceApplyAgreement = null;
        target.mBtnHceApply = null;

        // The listeners are removed so that these views no longer reach the activity through the
        // listener objects.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        applyView.setOnClickListener(null);
        applyView = null;
        agreementEasyView.setOnClickListener(null);
        agreementEasyView = null;
    }
}
