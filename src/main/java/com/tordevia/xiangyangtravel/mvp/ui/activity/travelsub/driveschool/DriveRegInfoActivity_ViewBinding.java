/*
 * Binds DriveRegInfoActivity's annotated fields to views found under a root view and routes six
 * views' clicks to onViewClicked. The constructor looks up each id, and a missing view or one of
 * the wrong type fails with the quoted description. It keeps every clicked view so that unbind can
 * detach the listeners. unbind clears the activity's fields and listeners once; a second call
 * throws.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.driveschool;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class DriveRegInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private DriveRegInfoActivity target;

    /**
     * Kept only so that unbind can remove their listeners.
     */
    private View viewBtnLocal;
    private View viewBtnOut;
    private View viewBtnSubmitContact;
    private View viewTitleBack;
    private View viewLayoutNav;
    private View viewBtnReserveEnroll;

    /**
     * Uses the window's decor view as the root, so the layout must already be set on the window
     * for the lookups to succeed.
     */
    public DriveRegInfoActivity_ViewBinding(DriveRegInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DriveRegInfoActivity_ViewBinding(final DriveRegInfoActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the quoted field name when the id is absent or the view is
        // not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvDriveType = Utils.findRequiredViewAsType(source, R.id.tv_drive_type, "field 'tvDriveType'", TextView.class);
        target.tvDriveTypeNumber = Utils.findRequiredViewAsType(source, R.id.tv_drive_type_number, "field 'tvDriveTypeNumber'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
        target.etTrainTime = Utils.findRequiredViewAsType(source, R.id.et_train_time, "field 'etTrainTime'", TextView.class);
        target.etTrainCar = Utils.findRequiredViewAsType(source, R.id.et_train_car, "field 'etTrainCar'", TextView.class);
        target.etTrainTrait = Utils.findRequiredViewAsType(source, R.id.et_train_trait, "field 'etTrainTrait'", TextView.class);
        target.etTrainNotice = Utils.findRequiredViewAsType(source, R.id.et_train_notice, "field 'etTrainNotice'", TextView.class);
        target.layoutDriverIntroduce = Utils.findRequiredViewAsType(source, R.id.layout_driver_introduce, "field 'layoutDriverIntroduce'", LinearLayout.class);
        target.etDriveName = Utils.findRequiredViewAsType(source, R.id.et_drive_name, "field 'etDriveName'", EditText.class);
        target.etDriveContact = Utils.findRequiredViewAsType(source, R.id.et_drive_contact, "field 'etDriveContact'", EditText.class);
        // The same view serves as both the btnLocal field and a click source, so it is found once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.btn_local, "field 'btnLocal' and method 'onViewClicked'");
        target.btnLocal = Utils.castView(view, R.id.btn_local, "field 'btnLocal'", Button.class);
        viewBtnLocal = view;
        // The debouncing listener ignores a click that comes before an earlier one has finished
        // being handled, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_out, "field 'btnOut' and method 'onViewClicked'");
        target.btnOut = Utils.castView(view, R.id.btn_out, "field 'btnOut'", Button.class);
        viewBtnOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDriveIdcard = Utils.findRequiredViewAsType(source, R.id.et_drive_idcard, "field 'etDriveIdcard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_contact, "field 'btnSubmitContact' and method 'onViewClicked'");
        target.btnSubmitContact = Utils.castView(view, R.id.btn_submit_contact, "field 'btnSubmitContact'", Button.class);
        viewBtnSubmitContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutDriverInfo = Utils.findRequiredViewAsType(source, R.id.layout_driver_info, "field 'layoutDriverInfo'", LinearLayout.class);
        // This view has a click handler but no field, so only its listener is kept.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_nav, "method 'onViewClicked'");
        viewLayoutNav = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reserve_enroll, "method 'onViewClicked'");
        viewBtnReserveEnroll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DriveRegInfoActivity target = this.target;
        // Guards against a second unbind after target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvDriveType = null;
        target.tvDriveTypeNumber = null;
        target.tvDiscountPrice = null;
        target.tvOriginalPrice = null;
        target.etTrainTime = null;
        target.etTrainCar = null;
        target.etTrainTrait = null;
        target.etTrainNotice = null;
        target.layoutDriverIntroduce = null;
        target.etDriveName = null;
        target.etDriveContact = null;
        target.btnLocal = null;
        target.btnOut = null;
        target.etDriveIdcard = null;
        target.btnSubmitContact = null;
        target.layoutDriverInfo = null;

        // Removing the listeners drops their references to the activity along with the view
        // fields.
        viewBtnLocal.setOnClickListener(null);
        viewBtnLocal = null;
        viewBtnOut.setOnClickListener(null);
        viewBtnOut = null;
        viewBtnSubmitContact.setOnClickListener(null);
        viewBtnSubmitContact = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewLayoutNav.setOnClickListener(null);
        viewLayoutNav = null;
        viewBtnReserveEnroll.setOnClickListener(null);
        viewBtnReserveEnroll = null;
    }
}
