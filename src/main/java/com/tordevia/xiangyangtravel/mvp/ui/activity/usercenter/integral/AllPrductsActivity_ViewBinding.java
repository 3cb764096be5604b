/*
 * Binds the title, both lists and the swipe-refresh layout into AllPrductsActivity, and sends
 * debounced clicks on the back view to onViewClicked. Only titleBackClickView holds the back view,
 * and unbind uses it to detach the listener.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class AllPrductsActivity_ViewBinding implements Unbinder {
  private AllPrductsActivity target;

  private View titleBackClickView;

  public AllPrductsActivity_ViewBinding(AllPrductsActivity target) {
    // The decor view is the search root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AllPrductsActivity_ViewBinding(final AllPrductsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A missing id or a wrong view class throws here, with the field named in the message.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.srlProductList = Utils.findRequiredViewAsType(source, R.id.srl_product_list, "field 'srlProductList'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AllPrductsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvCategory = null;
    target.rvProduct = null;
    target.srlProductList = null;

    // Detaching the listener drops the view's reference back to the activity.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
  }
}
