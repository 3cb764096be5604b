/*
 * Binds a RepairDetailActivity's views and click handlers to a layout and later releases them. The
 * constructor looks up each required view by resource id and assigns it to the matching activity
 * field. It also sends clicks on the submit button and the back view to the activity's
 * onViewClicked. unbind clears those fields and listeners, and it may run only once per binding.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class RepairDetailActivity_ViewBinding implements Unbinder {
  private RepairDetailActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener, because the back view has no
   * activity field of its own.
   */
  private View view7f0907f3;

  private View view7f0900b6;

  /**
   * Searches from the window's decor view, so every id below must already be present in the layout
   * the activity has set.
   */
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairDetailActivity_ViewBinding(final RepairDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an error naming the field when the id is missing or the
    // view has another type, so a field is never silently left null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRepairTitle = Utils.findRequiredViewAsType(source, R.id.tv_repair_title, "field 'tvRepairTitle'", TextView.class);
    target.tvEvaluateStatus = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_status, "field 'tvEvaluateStatus'", TextView.class);
    target.tvRepairContent = Utils.findRequiredViewAsType(source, R.id.tv_repair_content, "field 'tvRepairContent'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvRepairNet = Utils.findRequiredViewAsType(source, R.id.tv_repair_net, "field 'tvRepairNet'", TextView.class);
    target.tvRepairPhone = Utils.findRequiredViewAsType(source, R.id.tv_repair_phone, "field 'tvRepairPhone'", TextView.class);
    target.tvDoorTime = Utils.findRequiredViewAsType(source, R.id.tv_door_time, "field 'tvDoorTime'", TextView.class);
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    target.etRepairEvaluate = Utils.findRequiredViewAsType(source, R.id.et_repair_evaluate, "field 'etRepairEvaluate'", EditText.class);
    // One lookup serves both the btnSubmit field and its listener, and the raw view is kept in a
    // field so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_evaluate_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_evaluate_submit, "field 'btnSubmit'", Button.class);
    view7f0900b6 = view;
    // A DebouncingOnClickListener drops extra clicks that arrive before the main thread has
    // handled the first one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    view7f0907f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RepairDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvRepairTitle = null;
    target.tvEvaluateStatus = null;
    target.tvRepairContent = null;
    target.tvOrderTime = null;
    target.tvRepairNet = null;
    target.tvRepairPhone = null;
    target.tvDoorTime = null;
    target.llEvaluate = null;
    target.etRepairEvaluate = null;
    target.btnSubmit = null;
    target.llSubmit = null;

    // Listeners are removed as well as the fields, so the views no longer hold the anonymous
    // listeners that point back at the activity.
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
    view7f0907f3.setOnClickListener(null);
    view7f0907f3 = null;
  }
}
