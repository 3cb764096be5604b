/*
 * Binds SenileNFCCompleteActivity's three display views and sends clicks on the title back control
 * and the complete button to its onViewClicked method. The constructor fills the activity fields
 * from the given root and keeps the two clickable views in its own fields, since the activity has
 * no fields for them. unbind may run only once; it nulls the activity fields and detaches both
 * listeners.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class SenileNFCCompleteActivity_ViewBinding implements Unbinder {
  private SenileNFCCompleteActivity target;

  private View tvTitleBackView;

  private View btnCompleteView;

  public SenileNFCCompleteActivity_ViewBinding(SenileNFCCompleteActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SenileNFCCompleteActivity_ViewBinding(final SenileNFCCompleteActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.ivNfcComplete = Utils.findRequiredViewAsType(source, R.id.iv_nfc_complete, "field 'ivNfcComplete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    tvTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "method 'onViewClicked'");
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SenileNFCCompleteActivity target = this.target;
    // Throws on a repeat call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvComplete = null;
    target.ivNfcComplete = null;

    // Detaching the listeners releases the activity that each anonymous listener captured.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
