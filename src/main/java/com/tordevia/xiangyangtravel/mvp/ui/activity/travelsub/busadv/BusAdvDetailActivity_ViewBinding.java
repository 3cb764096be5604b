/*
 * Binds BusAdvDetailActivity's view fields to its layout's views by id. Clicks on four views go to
 * the single onViewClicked(View), which branches on the view id: the submit button, the back
 * button, the write-contact button and the phone layout. Each click listener is a
 * DebouncingOnClickListener. The clickable views are also kept in their own fields so that unbind
 * can remove their listeners. unbind clears the target's view fields and those listeners, and it
 * can succeed only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.busadv;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.youth.banner.Banner;

public class BusAdvDetailActivity_ViewBinding implements Unbinder {
  private BusAdvDetailActivity target;

  /**
   * Kept only so unbind can detach the listener. The three fields below serve the same purpose for
   * views the activity holds no field for.
   */
  private View btnSubmitContactView;

  private View tvTitleBackView;

  private View btnWriteContactView;

  private View layoutPhoneView;

  public BusAdvDetailActivity_ViewBinding(BusAdvDetailActivity target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public BusAdvDetailActivity_ViewBinding(final BusAdvDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description when the id is absent or the view
    // is of another class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.iv_adv_detail, "field 'mBanner'", Banner.class);
    target.tvAdvTitle = Utils.findRequiredViewAsType(source, R.id.tv_adv_title, "field 'tvAdvTitle'", TextView.class);
    target.tvAdvBrief = Utils.findRequiredViewAsType(source, R.id.tv_adv_brief, "field 'tvAdvBrief'", TextView.class);
    target.ivAdPhone = Utils.findRequiredViewAsType(source, R.id.iv_ad_phone, "field 'ivAdPhone'", ImageView.class);
    target.tvAdvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_adv_introduce, "field 'tvAdvIntroduce'", TextView.class);
    target.tvAdvDetail = Utils.findRequiredViewAsType(source, R.id.tv_adv_detail, "field 'tvAdvDetail'", WebView.class);
    target.layoutAdvIntroduce = Utils.findRequiredViewAsType(source, R.id.layout_adv_introduce, "field 'layoutAdvIntroduce'", LinearLayout.class);
    target.etAdvName = Utils.findRequiredViewAsType(source, R.id.et_adv_name, "field 'etAdvName'", EditText.class);
    target.etAdvContact = Utils.findRequiredViewAsType(source, R.id.et_adv_contact, "field 'etAdvContact'", EditText.class);
    target.etAdvBrief = Utils.findRequiredViewAsType(source, R.id.et_adv_brief, "field 'etAdvBrief'", EditText.class);
    // The submit button is both a field and a click target, so it is looked up once: the view is
    // cast for the field and gets the listener too.
    view = Utils.findRequiredView(source, R.id.btn_submit_contact, "field 'btnSubmitContact' and method 'onViewClicked'");
    target.btnSubmitContact = Utils.castView(view, R.id.btn_submit_contact, "field 'btnSubmitContact'", Button.class);
    btnSubmitContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id; the three listeners
        // below do the same for their views.
        target.onViewClicked(p0);
      }
    });
    // Bound after the submit button's listener, but this order does not matter, since no click can
    // arrive before the constructor returns.
    target.layoutAdvInfo = Utils.findRequiredViewAsType(source, R.id.layout_adv_info, "field 'layoutAdvInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_write_contact, "method 'onViewClicked'");
    btnWriteContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_phone, "method 'onViewClicked'");
    layoutPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusAdvDetailActivity target = this.target;
    // target is cleared before anything else, so any later unbind throws here instead of clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field leaves the activity with no references into the layout after
    // unbind.
    target.title = null;
    target.mBanner = null;
    target.tvAdvTitle = null;
    target.tvAdvBrief = null;
    target.ivAdPhone = null;
    target.tvAdvIntroduce = null;
    target.tvAdvDetail = null;
    target.layoutAdvIntroduce = null;
    target.etAdvName = null;
    target.etAdvContact = null;
    target.etAdvBrief = null;
    target.btnSubmitContact = null;
    target.layoutAdvInfo = null;

    // Each listener refers to the activity as target, so the listeners are removed before the view
    // references are dropped.
    btnSubmitContactView.setOnClickListener(null);
    btnSubmitContactView = null;
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    btnWriteContactView.setOnClickListener(null);
    btnWriteContactView = null;
    layoutPhoneView.setOnClickListener(null);
    layoutPhoneView = null;
  }
}
