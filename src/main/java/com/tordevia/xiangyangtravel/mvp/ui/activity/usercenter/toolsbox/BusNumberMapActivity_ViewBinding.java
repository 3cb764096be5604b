/*
 * Connects BusNumberMapActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id, casts it to the field's type and assigns it, and wires the
 * back button and the arrive row to onClickView. unbind reverses this by nulling the fields and
 * removing both listeners.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class BusNumberMapActivity_ViewBinding implements Unbinder {
  private BusNumberMapActivity target;

  private View tvTitleBackView;

  private View llNumberArriveView;

  public BusNumberMapActivity_ViewBinding(BusNumberMapActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public BusNumberMapActivity_ViewBinding(final BusNumberMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message, so
    // a layout without these views fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickView'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    tvTitleBackView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable task runs on the main
    // thread, then forwards the tapped view to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.ivTitleMore = Utils.findRequiredViewAsType(source, R.id.iv_title_more, "field 'ivTitleMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNumberCode = Utils.findRequiredViewAsType(source, R.id.tv_number_code, "field 'tvNumberCode'", TextView.class);
    target.tvNumberTime = Utils.findRequiredViewAsType(source, R.id.tv_number_time, "field 'tvNumberTime'", TextView.class);
    target.tvNumberStatus = Utils.findRequiredViewAsType(source, R.id.tv_number_status, "field 'tvNumberStatus'", TextView.class);
    target.tvNumberLine = Utils.findRequiredViewAsType(source, R.id.tv_number_line, "field 'tvNumberLine'", TextView.class);
    target.tvNumberCallPolice = Utils.findRequiredViewAsType(source, R.id.tv_number_callpolice, "field 'tvNumberCallPolice'", TextView.class);
    // The arrive row has no field. Only its view is kept, so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.ll_number_arrive, "method 'onClickView'");
    llNumberArriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    BusNumberMapActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tvTitleMore = null;
    target.ivTitleMore = null;
    target.toolbar = null;
    target.tvNumberCode = null;
    target.tvNumberTime = null;
    target.tvNumberStatus = null;
    target.tvNumberLine = null;
    target.tvNumberCallPolice = null;

    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    llNumberArriveView.setOnClickListener(null);
    llNumberArriveView = null;
  }
}
