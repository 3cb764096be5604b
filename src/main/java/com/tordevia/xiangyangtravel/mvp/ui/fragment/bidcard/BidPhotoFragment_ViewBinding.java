/*
 * Looks up the tab bar and the pager of BidPhotoFragment in an inflated layout, stores them in the
 * fragment's fields, and clears those fields again on unbind.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tordevia.xiangyangtravel.R;

public class BidPhotoFragment_ViewBinding implements Unbinder {
  private BidPhotoFragment target;

  public BidPhotoFragment_ViewBinding(BidPhotoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from source or the view has a different
    // type, so the layout must contain both views.
    target.tlBidCard = Utils.findRequiredViewAsType(source, R.id.tl_bid_card, "field 'tlBidCard'", TabLayout.class);
    target.vpBidCard = Utils.findRequiredViewAsType(source, R.id.vp_bid_card, "field 'vpBidCard'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BidPhotoFragment target = this.target;
    // A second unbind call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlBidCard = null;
    target.vpBidCard = null;
  }
}
