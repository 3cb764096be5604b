/*
 * Binds CardQueryUnNfcActivity's toolbar title, card number input, rules web view, query button
 * and card image. Clicks on the query button and the toolbar back view go to onViewClicked. All
 * lookups happen once in the constructor and fail with an exception if an id is missing or has the
 * wrong class. unbind nulls the fields and removes both listeners, and throws if called twice.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.GeneralWebView;

public class CardQueryUnNfcActivity_ViewBinding implements Unbinder {
  private CardQueryUnNfcActivity target;

  private View viewQuery;

  /**
   * toolbar_back has no field in the activity, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View viewToolbarBack;

  public CardQueryUnNfcActivity_ViewBinding(CardQueryUnNfcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardQueryUnNfcActivity_ViewBinding(final CardQueryUnNfcActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etAgeNumber = Utils.findRequiredViewAsType(source, R.id.et_age_number, "field 'etAgeNumber'", EditText.class);
    target.gwvQuery = Utils.findRequiredViewAsType(source, R.id.gwv_query, "field 'gwvQuery'", GeneralWebView.class);
    // btn_query is both a field and a click target, so it is looked up once untyped, then cast to
    // Button for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'onViewClicked'");
    target.btnQuery = Utils.castView(view, R.id.btn_query, "field 'btnQuery'", Button.class);
    viewQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardQueryUnNfcActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.etAgeNumber = null;
    target.gwvQuery = null;
    target.btnQuery = null;
    target.ivCard = null;

    viewQuery.setOnClickListener(null);
    viewQuery = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
