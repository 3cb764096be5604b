/*
 * Connects the senile unpaid screen's views to the fields of SenileUnpaidActivity and sends clicks
 * on its back and confirm views to the activity's onViewClicked. The constructor looks up each
 * required view in the source tree, writes it into the target's field, and keeps the two clickable
 * views so unbind can later detach their listeners. unbind nulls the target's view fields and
 * removes both listeners. It may run only once: the target reference is cleared on the first call,
 * so a second call throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class SenileUnpaidActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here is how unbind detects that the
   * bindings were already released.
   */
  private SenileUnpaidActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View viewTitleBack;

  private View viewSure;

  public SenileUnpaidActivity_ViewBinding(SenileUnpaidActivity target) {
    // The single-argument form searches the activity's whole window, so the content layout must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SenileUnpaidActivity_ViewBinding(final SenileUnpaidActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field if the id is missing or the view has
    // another type, so a layout change must keep all these ids and types.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvAgeNumber = Utils.findRequiredViewAsType(source, R.id.tv_age_number, "field 'tvAgeNumber'", TextView.class);
    target.tvAgeName = Utils.findRequiredViewAsType(source, R.id.tv_age_name, "field 'tvAgeName'", TextView.class);
    target.tvAgeId = Utils.findRequiredViewAsType(source, R.id.tv_age_id, "field 'tvAgeId'", TextView.class);
    target.tvAgeValidate = Utils.findRequiredViewAsType(source, R.id.tv_age_validate, "field 'tvAgeValidate'", TextView.class);
    target.tvUnpaidPrompt = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_prompt, "field 'tvUnpaidPrompt'", TextView.class);
    target.layoutAgeValidate = Utils.findRequiredViewAsType(source, R.id.layout_age_validate, "field 'layoutAgeValidate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTitleBack = view;
    // Both clickable views call the same handler with the clicked view, so onViewClicked must tell
    // them apart by id; the debouncing listener suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SenileUnpaidActivity target = this.target;
    // The target is read and cleared before any field is touched, so a repeated call fails at once
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvAgeNumber = null;
    target.tvAgeName = null;
    target.tvAgeId = null;
    target.tvAgeValidate = null;
    target.tvUnpaidPrompt = null;
    target.layoutAgeValidate = null;

    // Removing the listeners drops the anonymous classes, which capture target, from the views.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
