/*
 * Fills InteRedeemActivity's title, banner, balance view and product list fields from the layout
 * and routes taps on four views to the activity's onViewClicked(View). The constructor looks up
 * each id under the source view and fails on a missing or mistyped view. unbind nulls its target
 * first, so a second call throws; it then clears the fields and detaches each listener it set.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.youth.banner.Banner;

public class InteRedeemActivity_ViewBinding implements Unbinder {
  private InteRedeemActivity target;

  /**
   * The four clickable views, kept only so unbind can remove their listeners; of these, only
   * tvUsedRecord is also stored on the activity.
   */
  private View tvUsedRecordClick;
  private View titleBackClick;
  private View layoutMyrecordClick;
  private View layoutCommodityClick;

  public InteRedeemActivity_ViewBinding(InteRedeemActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public InteRedeemActivity_ViewBinding(final InteRedeemActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bannerIntegralRedeem = Utils.findRequiredViewAsType(source, R.id.banner_integral_redeem, "field 'bannerIntegralRedeem'", Banner.class);
    // The balance view is both a field and a click source, so it is found untyped, cast, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_used_record, "field 'tvUsedRecord' and method 'onViewClicked'");
    target.tvUsedRecord = Utils.castView(view, R.id.tv_used_record, "field 'tvUsedRecord'", TextView.class);
    tvUsedRecordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view to the same handler, which switches on its id.
        target.onViewClicked(v);
      }
    });
    target.rvIntegralProducts = Utils.findRequiredViewAsType(source, R.id.rv_integral_products, "field 'rvIntegralProducts'", RecyclerView.class);
    // The back, record and commodity views get listeners but no activity field.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    titleBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_myrecord, "method 'onViewClicked'");
    layoutMyrecordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_commodity, "method 'onViewClicked'");
    layoutCommodityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InteRedeemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.bannerIntegralRedeem = null;
    target.tvUsedRecord = null;
    target.rvIntegralProducts = null;

    // The listeners capture the target, so each is removed to drop that reference.
    tvUsedRecordClick.setOnClickListener(null);
    tvUsedRecordClick = null;
    titleBackClick.setOnClickListener(null);
    titleBackClick = null;
    layoutMyrecordClick.setOnClickListener(null);
    layoutMyrecordClick = null;
    layoutCommodityClick.setOnClickListener(null);
    layoutCommodityClick = null;
  }
}
