/*
 * Binds the photo step layout to the fragment with ButterKnife. The constructor finds each view by
 * id in source. Five views are cast and stored on the fragment: four photo images and the upload
 * button. The residence layout is stored without a listener. Three help icons get only a click
 * listener. All eight clickable views send their clicks to onViewClicked, which tells them apart
 * by view id. Those eight views are also kept in this class so that unbind can remove each
 * listener after it has nulled the fragment's fields.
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

public class BidSenilePhotoFragment_ViewBinding implements Unbinder {
  private BidSenilePhotoFragment target;

  /**
   * There is one reference per clickable view, eight in all. The help icons have no field on the
   * fragment, so this is the only place they are held.
   */
  private View ivIdcardFrontView;

  private View ivIdcardAfterView;

  private View ivRegistPhotoView;

  private View ivResidencePhotoView;

  private View btnUploadPhotoView;

  private View ivCardHelpView;

  private View ivRegistHelpView;

  private View ivResidenceHelpView;

  public BidSenilePhotoFragment_ViewBinding(final BidSenilePhotoFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that names this field and method if the id is missing, and castView
    // fails in the same way if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_idcard_front, "field 'ivIdcardFront' and method 'onViewClicked'");
    target.ivIdcardFront = Utils.castView(view, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
    ivIdcardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_after, "field 'ivIdcardAfter' and method 'onViewClicked'");
    target.ivIdcardAfter = Utils.castView(view, R.id.iv_idcard_after, "field 'ivIdcardAfter'", ImageView.class);
    ivIdcardAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regist_photo, "field 'ivRegistPhoto' and method 'onViewClicked'");
    target.ivRegistPhoto = Utils.castView(view, R.id.iv_regist_photo, "field 'ivRegistPhoto'", ImageView.class);
    ivRegistPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field because the fragment never clicks it and only changes its visibility
    // for residents.
    target.layoutResidence = Utils.findRequiredViewAsType(source, R.id.layout_residence, "field 'layoutResidence'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_residence_photo, "field 'ivResidencePhoto' and method 'onViewClicked'");
    target.ivResidencePhoto = Utils.castView(view, R.id.iv_residence_photo, "field 'ivResidencePhoto'", ImageView.class);
    ivResidencePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_photo, "field 'btnUploadPhoto' and method 'onViewClicked'");
    target.btnUploadPhoto = Utils.castView(view, R.id.btn_upload_photo, "field 'btnUploadPhoto'", Button.class);
    btnUploadPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up just to attach the click handler. The description names only the method because
    // there is no matching field.
    view = Utils.findRequiredView(source, R.id.iv_card_help, "method 'onViewClicked'");
    ivCardHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regist_help, "method 'onViewClicked'");
    ivRegistHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_residence_help, "method 'onViewClicked'");
    ivResidenceHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BidSenilePhotoFragment target = this.target;
    // An unbinder works once, and a second call fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six fields that were assigned in the constructor are cleared here.
    target.ivIdcardFront = null;
    target.ivIdcardAfter = null;
    target.ivRegistPhoto = null;
    target.layoutResidence = null;
    target.ivResidencePhoto = null;
    target.btnUploadPhoto = null;

    // All eight listeners are removed, including those on the three help icons, so none of the
    // views keeps a reference to the fragment.
    ivIdcardFrontView.setOnClickListener(null);
    ivIdcardFrontView = null;
    ivIdcardAfterView.setOnClickListener(null);
    ivIdcardAfterView = null;
    ivRegistPhotoView.setOnClickListener(null);
    ivRegistPhotoView = null;
    ivResidencePhotoView.setOnClickListener(null);
    ivResidencePhotoView = null;
    btnUploadPhotoView.setOnClickListener(null);
    btnUploadPhotoView = null;
    ivCardHelpView.setOnClickListener(null);
    ivCardHelpView = null;
    ivRegistHelpView.setOnClickListener(null);
    ivRegistHelpView = null;
    ivResidenceHelpView.setOnClickListener(null);
    ivResidenceHelpView = null;
  }
}
