/*
 * Binds the fragment's views and clicks: each view is found by id, cast into its fragment field
 * where one exists, and given a debouncing listener that forwards to onViewClicked. The eight
 * clickable views are kept here so unbind can remove their listeners and clear the fragment's
 * fields, after which the binding cannot be reused.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class PhotoIDCardFragment_ViewBinding implements Unbinder {
  private PhotoIDCardFragment target;

  /**
   * Held only so unbind can detach the listeners; the three help icons have no field on the
   * fragment.
   */
  private View ivIdcardFrontView;
  private View ivIdcardAfterView;
  private View ivFeePhotoView;
  private View ivRegistPhotoView;
  private View btnUploadPhotoView;
  private View ivCardHelpView;
  private View ivFeeHelpView;
  private View ivRegistHelpView;

  public PhotoIDCardFragment_ViewBinding(final PhotoIDCardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_idcard_front, "field 'ivIdcardFront' and method 'onViewClicked'");
    target.ivIdcardFront = Utils.castView(view, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
    ivIdcardFrontView = view;
    // The debouncing listener drops further taps made before the first one is handled, so a double
    // tap does not open two dialogs or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_after, "field 'ivIdcardAfter' and method 'onViewClicked'");
    target.ivIdcardAfter = Utils.castView(view, R.id.iv_idcard_after, "field 'ivIdcardAfter'", ImageView.class);
    ivIdcardAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fee_photo, "field 'ivFeePhoto' and method 'onViewClicked'");
    target.ivFeePhoto = Utils.castView(view, R.id.iv_fee_photo, "field 'ivFeePhoto'", ImageView.class);
    ivFeePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The fee layout has no click handler, so it is only cast into its field and not kept here.
    target.layoutFee = Utils.findRequiredViewAsType(source, R.id.layout_fee, "field 'layoutFee'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_regist_photo, "field 'ivRegistPhoto' and method 'onViewClicked'");
    target.ivRegistPhoto = Utils.castView(view, R.id.iv_regist_photo, "field 'ivRegistPhoto'", ImageView.class);
    ivRegistPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_photo, "field 'btnUploadPhoto' and method 'onViewClicked'");
    target.btnUploadPhoto = Utils.castView(view, R.id.btn_upload_photo, "field 'btnUploadPhoto'", Button.class);
    btnUploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Help icons are bound for the click only; the fragment reads them through view.getId() in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_card_help, "method 'onViewClicked'");
    ivCardHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fee_help, "method 'onViewClicked'");
    ivFeeHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regist_help, "method 'onViewClicked'");
    ivRegistHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoIDCardFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these fields, such as a late onActivityResult or
    // getBidUserInfo, would hit null views.
    target.ivIdcardFront = null;
    target.ivIdcardAfter = null;
    target.ivFeePhoto = null;
    target.layoutFee = null;
    target.ivRegistPhoto = null;
    target.btnUploadPhoto = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes.
    ivIdcardFrontView.setOnClickListener(null);
    ivIdcardFrontView = null;
    ivIdcardAfterView.setOnClickListener(null);
    ivIdcardAfterView = null;
    ivFeePhotoView.setOnClickListener(null);
    ivFeePhotoView = null;
    ivRegistPhotoView.setOnClickListener(null);
    ivRegistPhotoView = null;
    btnUploadPhotoView.setOnClickListener(null);
    btnUploadPhotoView = null;
    ivCardHelpView.setOnClickListener(null);
    ivCardHelpView = null;
    ivFeeHelpView.setOnClickListener(null);
    ivFeeHelpView = null;
    ivRegistHelpView.setOnClickListener(null);
    ivRegistHelpView = null;
  }
}
