/*
 * Binds AdvertisementFragment's view fields to views found by id in the given root, and unbind
 * clears them. The constructor sets all seven fields, and unbind nulls the same seven fields.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class AdvertisementFragment_ViewBinding implements Unbinder {
  private AdvertisementFragment target;

  public AdvertisementFragment_ViewBinding(AdvertisementFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name goes into that error message.
    target.guideVp = Utils.findRequiredViewAsType(source, R.id.guide_vp, "field 'guideVp'", ViewPager.class);
    target.ivAdver = Utils.findRequiredViewAsType(source, R.id.iv_adver, "field 'ivAdver'", ImageView.class);
    target.cbSpot1 = Utils.findRequiredViewAsType(source, R.id.cb_spot1, "field 'cbSpot1'", CheckBox.class);
    target.cbSpot2 = Utils.findRequiredViewAsType(source, R.id.cb_spot2, "field 'cbSpot2'", CheckBox.class);
    target.cbSpot3 = Utils.findRequiredViewAsType(source, R.id.cb_spot3, "field 'cbSpot3'", CheckBox.class);
    target.guideIbStart = Utils.findRequiredViewAsType(source, R.id.guide_ib_start, "field 'guideIbStart'", Button.class);
    target.guideLlPoint = Utils.findRequiredViewAsType(source, R.id.guide_ll_point, "field 'guideLlPoint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdvertisementFragment target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so every later call hits the check above.
    this.target = null;

    // Nulling the fields stops the fragment from holding views from a view tree that has been torn
    // down.
    target.guideVp = null;
    target.ivAdver = null;
    target.cbSpot1 = null;
    target.cbSpot2 = null;
    target.cbSpot3 = null;
    target.guideIbStart = null;
    target.guideLlPoint = null;
  }
}
