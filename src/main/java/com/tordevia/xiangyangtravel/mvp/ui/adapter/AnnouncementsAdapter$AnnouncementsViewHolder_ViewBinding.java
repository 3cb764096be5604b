/*
 * Connects the announcement holder's two text fields to their views: the constructor looks each
 * one up in the row view and assigns it, and unbind releases both.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class AnnouncementsAdapter$AnnouncementsViewHolder_ViewBinding implements Unbinder {
  private AnnouncementsAdapter.AnnouncementsViewHolder target;

  public AnnouncementsAdapter$AnnouncementsViewHolder_ViewBinding(
      AnnouncementsAdapter.AnnouncementsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type; the quoted
    // text names the field in that error.
    target.announcementBrif = Utils.findRequiredViewAsType(source, R.id.item_tv_announcement_msg, "field 'announcementBrif'", TextView.class);
    target.announcementDate = Utils.findRequiredViewAsType(source, R.id.item_tv_announcement_date, "field 'announcementDate'", TextView.class);
  }

  @Override
  public void unbind() {
    AnnouncementsAdapter.AnnouncementsViewHolder target = this.target;
    // A second unbind fails here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.announcementBrif = null;
    target.announcementDate = null;
  }
}
