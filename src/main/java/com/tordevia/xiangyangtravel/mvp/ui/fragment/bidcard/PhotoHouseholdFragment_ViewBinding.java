/*
 * Binds PhotoHouseholdFragment's views from an inflated layout and forwards their clicks to its
 * onViewClicked. The constructor looks up each required view, assigns the typed ones into the
 * fragment's fields, and attaches a DebouncingOnClickListener. It keeps each clickable view in a
 * field of its own here. unbind reverses this by nulling the fragment's view fields and detaching
 * each listener, and it may run only once.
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

public class PhotoHouseholdFragment_ViewBinding
  implements Unbinder
{
  private PhotoHouseholdFragment target;
  /**
   * Clickable views are kept so unbind can detach their listeners. The three help icons are only
   * clickable and are never stored on the fragment.
   */
  private View viewHouseholdPhoto;
  private View viewFeePhoto;
  private View viewRegistPhoto;
  private View viewUploadPhoto;
  private View viewHouseholdHelp;
  private View viewFeeHelp;
  private View viewRegistHelp;
  
  public PhotoHouseholdFragment_ViewBinding(final PhotoHouseholdFragment target, View source)
  {
    this.target = target;
    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.iv_household_photo, "field 'ivHouseholdPhoto' and method 'onViewClicked'");
    target.ivHouseholdPhoto = Utils.castView(view, R.id.iv_household_photo, "field 'ivHouseholdPhoto'", ImageView.class);
    viewHouseholdPhoto = view;
    // The debouncing listener ignores a further click until the previous one has been handled, so
    // a double tap cannot submit twice or open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fee_photo, "field 'ivFeePhoto' and method 'onViewClicked'");
    target.ivFeePhoto = Utils.castView(view, R.id.iv_fee_photo, "field 'ivFeePhoto'", ImageView.class);
    viewFeePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // layoutFee only needs finding and typing, since it takes no clicks.
    target.layoutFee = Utils.findRequiredViewAsType(source, R.id.layout_fee, "field 'layoutFee'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_regist_photo, "field 'ivRegistPhoto' and method 'onViewClicked'");
    target.ivRegistPhoto = Utils.castView(view, R.id.iv_regist_photo, "field 'ivRegistPhoto'", ImageView.class);
    viewRegistPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_photo, "field 'btnUploadPhoto' and method 'onViewClicked'");
    target.btnUploadPhoto = Utils.castView(view, R.id.btn_upload_photo, "field 'btnUploadPhoto'", Button.class);
    viewUploadPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // Help icons get listeners but no fragment field.
    view = Utils.findRequiredView(source, R.id.iv_household_help, "method 'onViewClicked'");
    viewHouseholdHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fee_help, "method 'onViewClicked'");
    viewFeeHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regist_help, "method 'onViewClicked'");
    viewRegistHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
  }
  
  @Override
  public void unbind()
  {
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // views that are already null.
    PhotoHouseholdFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.ivHouseholdPhoto = null;
    target.ivFeePhoto = null;
    target.layoutFee = null;
    target.ivRegistPhoto = null;
    target.btnUploadPhoto = null;
    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listener classes.
    viewHouseholdPhoto.setOnClickListener(null);
    viewHouseholdPhoto = null;
    viewFeePhoto.setOnClickListener(null);
    viewFeePhoto = null;
    viewRegistPhoto.setOnClickListener(null);
    viewRegistPhoto = null;
    viewUploadPhoto.setOnClickListener(null);
    viewUploadPhoto = null;
    viewHouseholdHelp.setOnClickListener(null);
    viewHouseholdHelp = null;
    viewFeeHelp.setOnClickListener(null);
    viewFeeHelp = null;
    viewRegistHelp.setOnClickListener(null);
    viewRegistHelp = null;
  }
}
