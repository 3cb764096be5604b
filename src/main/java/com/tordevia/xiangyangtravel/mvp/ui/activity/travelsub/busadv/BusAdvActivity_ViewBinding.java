/*
 * Binds BusAdvActivity's view fields to the views of its layout by id and wires the back button to
 * onViewClicked through a debouncing click listener. unbind reverses both steps. The one-argument
 * constructor searches the activity window's decor view, so the content layout must already be
 * set.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.busadv;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class BusAdvActivity_ViewBinding implements Unbinder {
  private BusAdvActivity target;

  private View tvTitleBackView;

  public BusAdvActivity_ViewBinding(BusAdvActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusAdvActivity_ViewBinding(final BusAdvActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another class, and the quoted text
    // names the field in the error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.srlAdvList = Utils.findRequiredViewAsType(source, R.id.srl_adv_list, "field 'srlAdvList'", SwipeRefreshLayout.class);
    target.rvAdvList = Utils.findRequiredViewAsType(source, R.id.rv_adv_list, "field 'rvAdvList'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BusAdvActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws. The field and listener
    // clears then drop the activity's hold on the views and the button's hold on the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.srlAdvList = null;
    target.rvAdvList = null;
    target.layoutEmpty = null;

    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
  }
}
