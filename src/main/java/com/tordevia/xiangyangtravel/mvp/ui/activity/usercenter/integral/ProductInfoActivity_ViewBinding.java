/*
 * Connects ProductInfoActivity's view fields to views found by id under a root view, and sends
 * clicks on three of those views to the activity's onViewClicked(View). The constructor does every
 * lookup and every listener setup. unbind later clears what the constructor set and detaches the
 * listeners. Three views are held in this class's own fields only so that unbind can reach them.
 * The calls must come in order: construct once, then unbind at most once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.youth.banner.Banner;

public class ProductInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null on unbind, and that null is how a repeated unbind is
   * detected.
   */
  private ProductInfoActivity target;

  /**
   * Held only so unbind can remove its click listener; the activity's own llProductDetail field is
   * cleared separately.
   */
  private View llProductDetailView;

  private View btnRedeemView;

  /**
   * The back view has no field on the activity, so this reference is the only way unbind can reach
   * it.
   */
  private View tvTitleBackView;

  public ProductInfoActivity_ViewBinding(ProductInfoActivity activity) {
    // Lookups then search the whole window from its decor view, so the activity's layout must
    // already be set, or the required-view lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  public ProductInfoActivity_ViewBinding(final ProductInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the id is absent or the view has
    // a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_product, "field 'mBanner'", Banner.class);
    target.tvProductAmount = Utils.findRequiredViewAsType(source, R.id.tv_product_amount, "field 'tvProductAmount'", TextView.class);
    target.tvProductIntegral = Utils.findRequiredViewAsType(source, R.id.tv_product_integral, "field 'tvProductIntegral'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.llProvider = Utils.findRequiredViewAsType(source, R.id.ll_provider, "field 'llProvider'", LinearLayout.class);
    target.ivProviderLogo = Utils.findRequiredViewAsType(source, R.id.iv_provider_logo, "field 'ivProviderLogo'", ImageView.class);
    target.tvProductProvide = Utils.findRequiredViewAsType(source, R.id.tv_product_provide, "field 'tvProductProvide'", TextView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvProductStock = Utils.findRequiredViewAsType(source, R.id.tv_product_stock, "field 'tvProductStock'", TextView.class);
    target.tvProductDelivery = Utils.findRequiredViewAsType(source, R.id.tv_product_delivery, "field 'tvProductDelivery'", TextView.class);
    target.tvProductProperty = Utils.findRequiredViewAsType(source, R.id.tv_product_property, "field 'tvProductProperty'", TextView.class);
    // The view is fetched once as a plain View and then cast, so the same instance is both stored
    // in the field and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_product_detail, "field 'llProductDetail' and method 'onViewClicked'");
    target.llProductDetail = Utils.castView(view, R.id.ll_product_detail, "field 'llProductDetail'", LinearLayout.class);
    llProductDetailView = view;
    // The debouncing listener ignores rapid repeat clicks; all three listeners call the same
    // onViewClicked(View), which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_redeem, "field 'btnRedeem' and method 'onViewClicked'");
    target.btnRedeem = Utils.castView(view, R.id.btn_redeem, "field 'btnRedeem'", Button.class);
    btnRedeemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // wvDetail is looked up here but gets no listener; only the three click views are kept for
    // unbind.
    target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvDetail'", WebView.class);
    // Only a method binding: nothing on the activity stores this view.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProductInfoActivity target = this.target;
    // A second unbind fails here, because the field was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mBanner = null;
    target.tvProductAmount = null;
    target.tvProductIntegral = null;
    target.tvMarketPrice = null;
    target.llProvider = null;
    target.ivProviderLogo = null;
    target.tvProductProvide = null;
    target.tvProductTitle = null;
    target.tvProductStock = null;
    target.tvProductDelivery = null;
    target.tvProductProperty = null;
    target.llProductDetail = null;
    target.btnRedeem = null;
    target.wvDetail = null;

    // Removing the listeners drops the anonymous listeners, which capture target, so the views no
    // longer refer to the activity through them.
    llProductDetailView.setOnClickListener(null);
    llProductDetailView = null;
    btnRedeemView.setOnClickListener(null);
    btnRedeemView = null;
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
  }
}
