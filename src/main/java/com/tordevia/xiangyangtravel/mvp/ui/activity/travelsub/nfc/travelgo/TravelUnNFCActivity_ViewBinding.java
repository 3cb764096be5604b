/*
 * Binds the card query screen's views by id under a root view. It also routes clicks on the back
 * button and the phone row to the activity's single onClick, and unbind undoes all of it. Every
 * lookup is required, so a layout missing any of these ids fails at construction. Both clicked
 * views are kept in fields so that unbind can remove their listeners.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class TravelUnNFCActivity_ViewBinding implements Unbinder {
  private TravelUnNFCActivity target;

  private View tvTitleBackView;

  private View llPhoneView;

  public TravelUnNFCActivity_ViewBinding(TravelUnNFCActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TravelUnNFCActivity_ViewBinding(final TravelUnNFCActivity target, View source) {
    this.target = target;

    View view;
    // The back button serves as both a bound field and a click source, so it is looked up once and
    // used for both.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    target.rlReportbg = Utils.findRequiredViewAsType(source, R.id.rl_reportbg, "field 'rlReportbg'", RelativeLayout.class);
    target.tvReportState = Utils.findRequiredViewAsType(source, R.id.tv_report_state, "field 'tvReportState'", TextView.class);
    target.llDefer = Utils.findRequiredViewAsType(source, R.id.ll_defer, "field 'llDefer'", LinearLayout.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    // The phone row has no field on the activity; only its listener is bound, and the view is kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    llPhoneView = view;
    // Both listeners call the same onClick, which tells the two apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TravelUnNFCActivity target = this.target;
    // Guards against a second unbind. The target is cleared first, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tvCardNumber = null;
    target.tvValidity = null;
    target.rlReportbg = null;
    target.tvReportState = null;
    target.llDefer = null;
    target.tvTel = null;

    // Listeners are removed so the views no longer point back to the cleared activity.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
  }
}
