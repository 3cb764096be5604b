/*
 * Looks up the back view, title and content image of a PictureShowActivity by id, stores them in
 * its fields and clears those fields again on unbind. Lookup fails if a view is missing or has
 * another type, and unbind throws if the binding was already cleared.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class PictureShowActivity_ViewBinding implements Unbinder {
  private PictureShowActivity target;

  @UiThread
  public PictureShowActivity_ViewBinding(PictureShowActivity target) {
    // Uses the decor view as the root, so setContentView has to run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureShowActivity_ViewBinding(PictureShowActivity target, View source) {
    this.target = target;

    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.title = null;
    target.ivContent = null;
  }
}
