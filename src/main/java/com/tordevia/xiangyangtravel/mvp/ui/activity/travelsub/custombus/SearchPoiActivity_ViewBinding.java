/*
 * Connects SearchPoiActivity's search view and result list to its fields and routes clicks on the
 * back text and the confirm button to onViewClick. unbind reverses all of this and may be called
 * only once.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class SearchPoiActivity_ViewBinding implements Unbinder {
  private SearchPoiActivity target;

  /**
   * The click targets are kept so that unbind can detach their listeners.
   */
  private View tvTitleBackView;

  private View btnSearchSureView;

  public SearchPoiActivity_ViewBinding(SearchPoiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPoiActivity_ViewBinding(final SearchPoiActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.sv_input_search_all, "field 'mSearchView'", SearchView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_all, "field 'mRecyclerView'", RecyclerView.class);
    // Each click listener is ButterKnife's debouncing one, which filters out rapid repeat clicks
    // before calling onViewClick.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClick'");
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_sure, "method 'onViewClick'");
    btnSearchSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchPoiActivity target = this.target;
    // A second unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mRecyclerView = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    btnSearchSureView.setOnClickListener(null);
    btnSearchSureView = null;
  }
}
