/*
 * Connects BidAgreementActivity's annotated views to its layout and sends clicks on the checkbox,
 * bid button, back button and agreement link to onViewClicked. Each lookup throws at construction
 * if an id is missing or has the wrong type. unbind clears the seven fields and four listeners and
 * throws if it is called twice.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class BidAgreementActivity_ViewBinding implements Unbinder {
  private BidAgreementActivity target;

  /**
   * These references are held only so unbind can detach their listeners.
   */
  private View viewCbAgreement;

  private View viewBtnBid;

  private View viewTitleBack;

  private View viewBidAgreement;

  public BidAgreementActivity_ViewBinding(BidAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BidAgreementActivity_ViewBinding(final BidAgreementActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.tvCardDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvCardDiscount'", TextView.class);
    target.tvBidTip = Utils.findRequiredViewAsType(source, R.id.tv_bid_tip, "field 'tvBidTip'", TextView.class);
    target.layouCkgCard = Utils.findRequiredViewAsType(source, R.id.layout_ckg_card, "field 'layouCkgCard'", LinearLayout.class);
    // The checkbox is both a field and a click target; its click drives btnBid's enabled state in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement' and method 'onViewClicked'");
    target.cbAgreement = Utils.castView(view, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    viewCbAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bid, "field 'btnBid' and method 'onViewClicked'");
    target.btnBid = Utils.castView(view, R.id.btn_bid, "field 'btnBid'", Button.class);
    viewBtnBid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and agreement link have no fields; they are looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bid_agreement, "method 'onViewClicked'");
    viewBidAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BidAgreementActivity target = this.target;
    // target is cleared right after the check, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivCard = null;
    target.tvCardDiscount = null;
    target.tvBidTip = null;
    target.layouCkgCard = null;
    target.cbAgreement = null;
    target.btnBid = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity.
    viewCbAgreement.setOnClickListener(null);
    viewCbAgreement = null;
    viewBtnBid.setOnClickListener(null);
    viewBtnBid = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewBidAgreement.setOnClickListener(null);
    viewBidAgreement = null;
  }
}
