/*
 * Binds the list activity's four views by id under a root view and connects the back button's
 * click to onViewClicked; unbind undoes both. Every lookup is required, so a layout missing any of
 * these ids fails at construction. unbind clears the target reference, so a second unbind throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class TravelRecordListActivity_ViewBinding implements Unbinder {
  private TravelRecordListActivity target;

  private View tvTitleBackView;

  public TravelRecordListActivity_ViewBinding(TravelRecordListActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TravelRecordListActivity_ViewBinding(final TravelRecordListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onViewClicked'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    // Kept so that unbind can detach the click listener after the target's fields have been
    // nulled.
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvRecordList = Utils.findRequiredViewAsType(source, R.id.rv_record_list, "field 'rvRecordList'", RecyclerView.class);
    target.srlRecordList = Utils.findRequiredViewAsType(source, R.id.srl_record_list, "field 'srlRecordList'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TravelRecordListActivity target = this.target;
    // Guards against a second unbind. Without it, the nulling below would run on a stale or null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.rvRecordList = null;
    target.srlRecordList = null;

    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
  }
}
