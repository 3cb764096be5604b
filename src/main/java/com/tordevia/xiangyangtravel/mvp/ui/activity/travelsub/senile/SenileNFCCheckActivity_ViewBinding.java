/*
 * Connects a SenileNFCCheckActivity to its layout and later releases it. The constructor looks up
 * each bound view by id and casts it to its declared widget type. It wires six clickable views to
 * the activity's single onViewClicked handler through debouncing listeners, and keeps those six
 * views in its own fields so unbind can detach their listeners. unbind may run only once: it
 * clears the target reference first, nulls every view field on the activity, then removes and
 * drops each stored listener view.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class SenileNFCCheckActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private SenileNFCCheckActivity target;

  /**
   * Click views are kept here only so unbind can remove their listeners later, because the
   * activity fields are nulled before that happens.
   */
  private View btnInsuranceBuyView;

  private View btnPersonAuthView;

  private View layoutAgeInsuranceView;

  private View tvOfflineStationView;

  /**
   * The title back control and the agreement link (next field) have no activity field at all, so
   * these references are the only way unbind can reach them.
   */
  private View tvTitleBackView;

  private View tvInsuranceAgreementView;

  public SenileNFCCheckActivity_ViewBinding(SenileNFCCheckActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or a view of the wrong class, makes the Utils lookup throw
   * IllegalStateException naming the field or method from the description string, so the layout
   * must contain every id used here.
   */
  public SenileNFCCheckActivity_ViewBinding(final SenileNFCCheckActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found untyped first, then cast for the field if there is
    // one, stored for unbind, and given a listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvAgeNumber = Utils.findRequiredViewAsType(source, R.id.tv_age_number, "field 'tvAgeNumber'", TextView.class);
    target.tvAgeName = Utils.findRequiredViewAsType(source, R.id.tv_age_name, "field 'tvAgeName'", TextView.class);
    target.tvAgeId = Utils.findRequiredViewAsType(source, R.id.tv_age_id, "field 'tvAgeId'", TextView.class);
    target.tvAgeValidate = Utils.findRequiredViewAsType(source, R.id.tv_age_validate, "field 'tvAgeValidate'", TextView.class);
    target.layoutAgeValidate = Utils.findRequiredViewAsType(source, R.id.layout_age_validate, "field 'layoutAgeValidate'", LinearLayout.class);
    target.ivBusQueryStep1 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step1, "field 'ivBusQueryStep1'", ImageView.class);
    target.ivBusQueryStep1Right = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step1_right, "field 'ivBusQueryStep1Right'", ImageView.class);
    target.ivBusQueryStep2Left = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step2_left, "field 'ivBusQueryStep2Left'", ImageView.class);
    target.ivBusQueryStep2 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step2, "field 'ivBusQueryStep2'", ImageView.class);
    target.ivBusQueryStep2Right = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step2_right, "field 'ivBusQueryStep2Right'", ImageView.class);
    target.ivBusQueryStep3Left = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step3_left, "field 'ivBusQueryStep3Left'", ImageView.class);
    target.ivBusQueryStep3 = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step3, "field 'ivBusQueryStep3'", ImageView.class);
    target.ivBusQueryStep3Right = Utils.findRequiredViewAsType(source, R.id.iv_bus_query_step3_right, "field 'ivBusQueryStep3Right'", ImageView.class);
    target.layoutPersonAuth = Utils.findRequiredViewAsType(source, R.id.layout_person_auth, "field 'layoutPersonAuth'", LinearLayout.class);
    // This view backs both a field and a click method, so it is fetched once with findRequiredView
    // and then cast, instead of the single typed lookup used for plain fields.
    view = Utils.findRequiredView(source, R.id.btn_insurance_buy, "field 'btnInsuranceBuy' and method 'onViewClicked'");
    target.btnInsuranceBuy = Utils.castView(view, R.id.btn_insurance_buy, "field 'btnInsuranceBuy'", Button.class);
    btnInsuranceBuyView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // guarding against double taps. The clicked view is passed through so onViewClicked can branch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The layout id here is btn_personal_auth while the field is btnPersonAuth, so search for the
    // id, not the field name, when tracing this button in the layout.
    view = Utils.findRequiredView(source, R.id.btn_personal_auth, "field 'btnPersonAuth' and method 'onViewClicked'");
    target.btnPersonAuth = Utils.castView(view, R.id.btn_personal_auth, "field 'btnPersonAuth'", Button.class);
    btnPersonAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvInsurance = Utils.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tvInsurance'", TextView.class);
    target.tvInsurancePrice = Utils.findRequiredViewAsType(source, R.id.tv_insurance_price, "field 'tvInsurancePrice'", TextView.class);
    target.cbAgeInsurance = Utils.findRequiredViewAsType(source, R.id.cb_age_insurance, "field 'cbAgeInsurance'", CheckBox.class);
    // The whole insurance row takes the click, not the checkbox bound just above, which gets no
    // listener of its own here.
    view = Utils.findRequiredView(source, R.id.layout_age_insurance, "field 'layoutAgeInsurance' and method 'onViewClicked'");
    target.layoutAgeInsurance = Utils.castView(view, R.id.layout_age_insurance, "field 'layoutAgeInsurance'", LinearLayout.class);
    layoutAgeInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutInsurance = Utils.findRequiredViewAsType(source, R.id.layout_insurance, "field 'layoutInsurance'", RelativeLayout.class);
    target.layoutAuthFailure = Utils.findRequiredViewAsType(source, R.id.layout_auth_failure, "field 'layoutAuthFailure'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_offline_station, "field 'tvOfflineStation' and method 'onViewClicked'");
    target.tvOfflineStation = Utils.castView(view, R.id.tv_offline_station, "field 'tvOfflineStation'", TextView.class);
    tvOfflineStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutInsuranceSuccess = Utils.findRequiredViewAsType(source, R.id.layout_insurance_success, "field 'layoutInsuranceSuccess'", RelativeLayout.class);
    // Bound only for its click method, so no cast is needed and only the local reference is
    // stored.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insurance_agreement, "method 'onViewClicked'");
    tvInsuranceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SenileNFCCheckActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets that follow, so the binding counts as unbound from this point on.
    this.target = null;

    // Nulling these drops the activity's references into the view tree, so the fields can no
    // longer keep a finished layout alive.
    target.title = null;
    target.tvAgeNumber = null;
    target.tvAgeName = null;
    target.tvAgeId = null;
    target.tvAgeValidate = null;
    target.layoutAgeValidate = null;
    target.ivBusQueryStep1 = null;
    target.ivBusQueryStep1Right = null;
    target.ivBusQueryStep2Left = null;
    target.ivBusQueryStep2 = null;
    target.ivBusQueryStep2Right = null;
    target.ivBusQueryStep3Left = null;
    target.ivBusQueryStep3 = null;
    target.ivBusQueryStep3Right = null;
    target.layoutPersonAuth = null;
    target.btnInsuranceBuy = null;
    target.btnPersonAuth = null;
    target.tvInsurance = null;
    target.tvInsurancePrice = null;
    target.cbAgeInsurance = null;
    target.layoutAgeInsurance = null;
    target.layoutInsurance = null;
    target.layoutAuthFailure = null;
    target.tvOfflineStation = null;
    target.layoutInsuranceSuccess = null;

    // Listeners are removed through the stored views, because the target fields were just nulled.
    // Each anonymous listener captured the activity, so detaching them breaks that link.
    btnInsuranceBuyView.setOnClickListener(null);
    btnInsuranceBuyView = null;
    btnPersonAuthView.setOnClickListener(null);
    btnPersonAuthView = null;
    layoutAgeInsuranceView.setOnClickListener(null);
    layoutAgeInsuranceView = null;
    tvOfflineStationView.setOnClickListener(null);
    tvOfflineStationView = null;
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    tvInsuranceAgreementView.setOnClickListener(null);
    tvInsuranceAgreementView = null;
  }
}
