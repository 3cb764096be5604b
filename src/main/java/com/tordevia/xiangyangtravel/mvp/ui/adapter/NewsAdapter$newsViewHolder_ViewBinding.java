/*
 * Binds the icon, title, brief and date fields of a NewsAdapter.newsViewHolder to views in the
 * news row, and clears them on unbind. unbind forgets the holder before nulling its fields, so a
 * second call throws IllegalStateException.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class NewsAdapter$newsViewHolder_ViewBinding implements Unbinder {
  private NewsAdapter.newsViewHolder target;

  public NewsAdapter$newsViewHolder_ViewBinding(NewsAdapter.newsViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is missing under source
    // or the view has another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_item_news_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_news_title, "field 'title'", TextView.class);
    target.brif = Utils.findRequiredViewAsType(source, R.id.tv_item_news_brief, "field 'brif'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_item_news_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.newsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.brif = null;
    target.date = null;
  }
}
