/*
 * Binds LostFoundActivity's title, search view, list and refresh layout to its fields, and routes
 * the back button's debounced click to onViewClicked. A missing or wrongly typed view fails at
 * lookup with the quoted description. unbind clears the fields and the listener and may run only
 * once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.lostfound;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class LostFoundActivity_ViewBinding implements Unbinder {
  private LostFoundActivity target;

  private View view7f0907f3;

  public LostFoundActivity_ViewBinding(LostFoundActivity target) {
    // With no explicit root, the lookup uses the window's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LostFoundActivity_ViewBinding(final LostFoundActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.sv_input_search_all, "field 'mSearchView'", SearchView.class);
    target.rvLostFound = Utils.findRequiredViewAsType(source, R.id.rv_lost_found, "field 'rvLostFound'", RecyclerView.class);
    target.srlLostFound = Utils.findRequiredViewAsType(source, R.id.srl_lost_found, "field 'srlLostFound'", SwipeRefreshLayout.class);
    // The back button has no field. Its click calls the no-argument onViewClicked, and the view is
    // kept only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    view7f0907f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LostFoundActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mSearchView = null;
    target.rvLostFound = null;
    target.srlLostFound = null;

    view7f0907f3.setOnClickListener(null);
    view7f0907f3 = null;
  }
}
