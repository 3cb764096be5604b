/*
 * Binds the three view fields of a KeywordSearchAdapter row holder to views in the row layout, and
 * clears them again. The constructor looks up each id under source and stores the typed view in
 * the holder. unbind drops its holder reference before nulling the fields, so a second unbind call
 * throws instead of running twice.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class KeywordSearchAdapter$KeywordSearchAdapterHolder_ViewBinding implements Unbinder {
  private KeywordSearchAdapter.KeywordSearchAdapterHolder target;

  public KeywordSearchAdapter$KeywordSearchAdapterHolder_ViewBinding(
      KeywordSearchAdapter.KeywordSearchAdapterHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is absent under source
    // or the view is not of the given class.
    target.typeImg = Utils.findRequiredViewAsType(source, R.id.type_img, "field 'typeImg'", ImageView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.detailedAddressTxt = Utils.findRequiredViewAsType(source, R.id.detailed_address_txt, "field 'detailedAddressTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    KeywordSearchAdapter.KeywordSearchAdapterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a later unbind hit the check above.
    this.target = null;

    target.typeImg = null;
    target.addressTxt = null;
    target.detailedAddressTxt = null;
  }
}
