/*
 * Binds RepairApplyActivity's annotated fields to views found by id under a root view. It wires
 * the four click targets to onViewClicked through debouncing listeners. It keeps those clickable
 * views in fields so that unbind can later detach their listeners and clear every bound field.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class RepairApplyActivity_ViewBinding implements Unbinder {
  private RepairApplyActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set on this view.
   */
  private View view7f09077b;

  private View view7f090779;

  private View view7f0900b5;

  private View view7f0907f3;

  public RepairApplyActivity_ViewBinding(RepairApplyActivity target) {
    // Uses the activity window's decor view as the root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public RepairApplyActivity_ViewBinding(final RepairApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // is of the wrong type, so a layout change surfaces at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etRepairName = Utils.findRequiredViewAsType(source, R.id.et_repair_name, "field 'etRepairName'", EditText.class);
    target.etRepairPhone = Utils.findRequiredViewAsType(source, R.id.et_repair_phone, "field 'etRepairPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_repair_time, "field 'tvRepairTime' and method 'onViewClicked'");
    target.tvRepairTime = Utils.castView(view, R.id.tv_repair_time, "field 'tvRepairTime'", TextView.class);
    view7f09077b = view;
    // Each click goes through the debouncing listener before it reaches onViewClicked, where the
    // activity dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvIdPrompt = Utils.findRequiredViewAsType(source, R.id.tv_id_prompt, "field 'tvIdPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_repair_net, "field 'tvRepairNet' and method 'onViewClicked'");
    target.tvRepairNet = Utils.castView(view, R.id.tv_repair_net, "field 'tvRepairNet'", TextView.class);
    view7f090779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etRepairCar = Utils.findRequiredViewAsType(source, R.id.et_repair_car, "field 'etRepairCar'", EditText.class);
    target.etRepairKm = Utils.findRequiredViewAsType(source, R.id.et_repair_km, "field 'etRepairKm'", EditText.class);
    target.etRepairDescribe = Utils.findRequiredViewAsType(source, R.id.et_repair_describe, "field 'etRepairDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_evaluate_apply, "field 'btnEvaluateApply' and method 'onViewClicked'");
    target.btnEvaluateApply = Utils.castView(view, R.id.btn_evaluate_apply, "field 'btnEvaluateApply'", Button.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back button has no field, only a click binding, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    view7f0907f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running twice.
    RepairApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etRepairName = null;
    target.etRepairPhone = null;
    target.tvRepairTime = null;
    target.tvIdPrompt = null;
    target.tvRepairNet = null;
    target.etRepairCar = null;
    target.etRepairKm = null;
    target.etRepairDescribe = null;
    target.btnEvaluateApply = null;

    // Detaching the listeners drops their reference to the activity along with the cleared fields.
    view7f09077b.setOnClickListener(null);
    view7f09077b = null;
    view7f090779.setOnClickListener(null);
    view7f090779 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f0907f3.setOnClickListener(null);
    view7f0907f3 = null;
  }
}
