/*
 * ButterKnife binding for MyFragment. The constructor looks up each required view in the inflated
 * layout, writes it into the fragment's fields, and attaches debounced click listeners that all
 * forward to the fragment's single click(View) method. The clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners even when the fragment has no field
 * for that view. unbind is meant to run once: it nulls the fragment's view fields and removes the
 * listeners, and a second call throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment being bound. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MyFragment target;

  /**
   * Each view* field keeps a clicked view so unbind can clear its listener. From coupon onward,
   * these fields hold the only reference this binding has to that view.
   */
  private View viewTitleMore;

  private View viewMyMessage;

  private View viewHelpInfo;

  private View viewAboutUs;

  private View viewUserDetail;

  private View viewTools;

  private View viewCoupon;

  private View viewIntegralCheck;

  private View viewElectInvoice;

  private View viewAddressManager;

  private View viewElectRedeem;

  private View viewUserBalance;

  private View viewMyDetail;

  private View viewShare;

  /**
   * Every lookup goes through findRequiredView or findRequiredViewAsType. These throw
   * IllegalStateException naming the field when the id is absent from source or the view has the
   * wrong class, so a layout change that drops or retypes one of these ids fails here, at bind
   * time.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // This is a reused scratch variable. Each clickable view is found once, cast into its fragment
    // field if it has one, stored for unbind, and then given its listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_more, "field 'fontSize' and method 'click'");
    target.fontSize = Utils.castView(view, R.id.tv_title_more, "field 'fontSize'", TextView.class);
    viewTitleMore = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // callback, posted by the first click, has run on the main thread, so a rapid double tap calls
    // click once. click receives the tapped view and must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.ivUserDetails = Utils.findRequiredViewAsType(source, R.id.iv_user_details, "field 'ivUserDetails'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_message, "field 'llMyMessage' and method 'click'");
    target.llMyMessage = Utils.castView(view, R.id.ll_my_message, "field 'llMyMessage'", RelativeLayout.class);
    viewMyMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_info, "field 'llHelpInfo' and method 'click'");
    target.llHelpInfo = Utils.castView(view, R.id.ll_help_info, "field 'llHelpInfo'", TextView.class);
    viewHelpInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'click'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", TextView.class);
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // This is a plain View field with no listener and no type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.ll_user_detail, "field 'll_user_detail' and method 'click'");
    target.ll_user_detail = Utils.castView(view, R.id.ll_user_detail, "field 'll_user_detail'", LinearLayout.class);
    viewUserDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivReadUnread = Utils.findRequiredViewAsType(source, R.id.iv_read_unread_icon, "field 'ivReadUnread'", TextView.class);
    target.tvXyAccount = Utils.findRequiredViewAsType(source, R.id.tv_xy_account, "field 'tvXyAccount'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_user_integral, "field 'tvIntegral'", TextView.class);
    target.tvUserBalance = Utils.findRequiredViewAsType(source, R.id.tv_user_balance, "field 'tvUserBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tools, "field 'llTools' and method 'click'");
    target.llTools = Utils.castView(view, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    viewTools = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    // From here on the views have only a click handler and no fragment field, which is why the
    // description string names just the method.
    view = Utils.findRequiredView(source, R.id.layout_coupon, "method 'click'");
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral_check, "method 'click'");
    viewIntegralCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_elect_invoice, "method 'click'");
    viewElectInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address_manager, "method 'click'");
    viewAddressManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_elect_redeem, "method 'click'");
    viewElectRedeem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_balance, "method 'click'");
    viewUserBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_detail, "method 'click'");
    viewMyDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'click'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * unbind clears the fragment's fields first, then the listeners, so after the fragment's view is
   * destroyed neither the fragment nor the views keep the other reachable.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // target is read into a local before the field is nulled; a second unbind then finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.fontSize = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.ivUserDetails = null;
    target.llMyMessage = null;
    target.llHelpInfo = null;
    target.llAboutUs = null;
    target.view = null;
    target.ll_user_detail = null;
    target.ivReadUnread = null;
    target.tvXyAccount = null;
    target.tvIntegral = null;
    target.tvUserBalance = null;
    target.llTools = null;
    target.tvCoupon = null;

    // Each anonymous listener captured the fragment, so removing it breaks the view-to-fragment
    // link. The view fields are then nulled so this binding holds no views either.
    viewTitleMore.setOnClickListener(null);
    viewTitleMore = null;
    viewMyMessage.setOnClickListener(null);
    viewMyMessage = null;
    viewHelpInfo.setOnClickListener(null);
    viewHelpInfo = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewUserDetail.setOnClickListener(null);
    viewUserDetail = null;
    viewTools.setOnClickListener(null);
    viewTools = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewIntegralCheck.setOnClickListener(null);
    viewIntegralCheck = null;
    viewElectInvoice.setOnClickListener(null);
    viewElectInvoice = null;
    viewAddressManager.setOnClickListener(null);
    viewAddressManager = null;
    viewElectRedeem.setOnClickListener(null);
    viewElectRedeem = null;
    viewUserBalance.setOnClickListener(null);
    viewUserBalance = null;
    viewMyDetail.setOnClickListener(null);
    viewMyDetail = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
