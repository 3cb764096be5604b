/*
 * Binds the three title bar views and the grid RecyclerView of a TravelMoreActivity to its fields
 * by id, and nulls them again on unbind. Each lookup fails when its view is missing or has another
 * type, so the layout must contain all four ids.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class TravelMoreActivity_ViewBinding implements Unbinder {
  private TravelMoreActivity target;

  @UiThread
  public TravelMoreActivity_ViewBinding(TravelMoreActivity target) {
    // Uses the decor view as the root, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelMoreActivity_ViewBinding(TravelMoreActivity target, View source) {
    this.target = target;

    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTitleMore = Utils.findRequiredViewAsType(source, R.id.tv_title_more, "field 'tvTitleMore'", TextView.class);
    target.rvTravelMore = Utils.findRequiredViewAsType(source, R.id.rv_travel_more, "field 'rvTravelMore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelMoreActivity target = this.target;
    // A null target marks the binding as already cleared, so a second call throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.tvTitleMore = null;
    target.rvTravelMore = null;
  }
}
