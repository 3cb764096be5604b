/*
 * Binds the senile info layout to the fragment's fields and click handler with ButterKnife. The
 * constructor finds six views by id inside source, casts them to the declared widget types and
 * stores them on the target. Clicks on the sex selector, the household selector and the submit
 * button all go to the single onViewClicked method, which tells them apart by view id. unbind
 * undoes this: it clears the target's fields and removes the three listeners through views this
 * class keeps for that purpose.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class BidSenileInfoFragment_ViewBinding implements Unbinder {
  private BidSenileInfoFragment target;

  /**
   * The clickable views are also kept here because unbind clears the target's fields before it
   * detaches listeners, and it still needs a reference to each view.
   */
  private View tvSenileSexView;

  private View tvHouseholdView;

  private View btnSenileInfoView;

  public BidSenileInfoFragment_ViewBinding(final BidSenileInfoFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not an EditText, so the layout
    // must keep these ids and widget types.
    target.etSenileName = Utils.findRequiredViewAsType(source, R.id.et_senile_name, "field 'etSenileName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_senile_sex, "field 'tvSenileSex' and method 'onViewClicked'");
    target.tvSenileSex = Utils.castView(view, R.id.tv_senile_sex, "field 'tvSenileSex'", TextView.class);
    tvSenileSexView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSenilePhone = Utils.findRequiredViewAsType(source, R.id.et_senile_phone, "field 'etSenilePhone'", EditText.class);
    target.etSenileCard = Utils.findRequiredViewAsType(source, R.id.et_senile_card, "field 'etSenileCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_household, "field 'tvHousehold' and method 'onViewClicked'");
    target.tvHousehold = Utils.castView(view, R.id.tv_household, "field 'tvHousehold'", TextView.class);
    tvHouseholdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_senile_info, "field 'btnSenileInfo' and method 'onViewClicked'");
    target.btnSenileInfo = Utils.castView(view, R.id.btn_senile_info, "field 'btnSenileInfo'", Button.class);
    btnSenileInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BidSenileInfoFragment target = this.target;
    // A binding can be cleared only once, because the first call sets target to null and any later
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSenileName = null;
    target.tvSenileSex = null;
    target.etSenilePhone = null;
    target.etSenileCard = null;
    target.tvHousehold = null;
    target.btnSenileInfo = null;

    // Detaching the listeners stops these views from holding the anonymous listeners, which keep a
    // reference to the fragment.
    tvSenileSexView.setOnClickListener(null);
    tvSenileSexView = null;
    tvHouseholdView.setOnClickListener(null);
    tvHouseholdView = null;
    btnSenileInfoView.setOnClickListener(null);
    btnSenileInfoView = null;
  }
}
