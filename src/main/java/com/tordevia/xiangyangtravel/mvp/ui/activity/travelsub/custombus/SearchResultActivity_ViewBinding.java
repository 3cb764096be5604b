/*
 * Connects SearchResultActivity's title, the opened and recruit sections with their lists, the
 * scroll view and the empty view to its fields. It also routes clicks on the back text and both
 * create buttons to onViewClicked. Construction fails if any required view is missing from the
 * layout. unbind clears every field and click listener and throws if it is called a second time.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

/*  搜索结果界面 */
public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * The three click targets are held only so that unbind can remove their listeners.
   */
  private View tvTitleBackView;

  private View btnInitCustomView;

  private View btnEmptyCustomView;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Searches from the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutOpened = Utils.findRequiredViewAsType(source, R.id.layout_opened, "field 'layoutOpened'", LinearLayout.class);
    target.rvOpenedRoute = Utils.findRequiredViewAsType(source, R.id.rv_opened_route, "field 'rvOpenedRoute'", RecyclerView.class);
    target.layoutRecruit = Utils.findRequiredViewAsType(source, R.id.layout_recruit, "field 'layoutRecruit'", LinearLayout.class);
    target.rvRecruitRoute = Utils.findRequiredViewAsType(source, R.id.rv_recruit_route, "field 'rvRecruitRoute'", RecyclerView.class);
    target.nsvCustomSearch = Utils.findRequiredViewAsType(source, R.id.nsv_custom_search, "field 'nsvCustomSearch'", NestedScrollView.class);
    target.layoutEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'layoutEmptyView'", LinearLayout.class);
    // All three buttons share onViewClicked, which tells them apart by view id; the debouncing
    // listener filters out rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_init_custom, "method 'onViewClicked'");
    btnInitCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_empty_custom, "method 'onViewClicked'");
    btnEmptyCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field, so the fields below can still be cleared
    // on the old activity.
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.layoutOpened = null;
    target.rvOpenedRoute = null;
    target.layoutRecruit = null;
    target.rvRecruitRoute = null;
    target.nsvCustomSearch = null;
    target.layoutEmptyView = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    btnInitCustomView.setOnClickListener(null);
    btnInitCustomView = null;
    btnEmptyCustomView.setOnClickListener(null);
    btnEmptyCustomView = null;
  }
}
