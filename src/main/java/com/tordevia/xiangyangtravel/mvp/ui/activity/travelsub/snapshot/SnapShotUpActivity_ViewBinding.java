/*
 * Binds SnapShotUpActivity's view fields and click handling to views found under a root view, and
 * clears them again in unbind. The constructor looks up each id, fails if a required view is
 * missing or of the wrong type, and writes the view into the activity's field. Clicks on the date,
 * time, category, submit, add-photo and back views go to onViewClicked through debouncing
 * listeners. This object also keeps those clickable views so unbind can detach their listeners
 * after nulling the activity's fields.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.snapshot;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class SnapShotUpActivity_ViewBinding implements Unbinder {
    private SnapShotUpActivity target;

    private View viewTvDate;
    private View viewTvTime;
    private View viewTvCategory;
    private View viewBtnSubmit;
    private View viewLlPhoto;
    private View viewTvTitleBack;

    public SnapShotUpActivity_ViewBinding(SnapShotUpActivity target) {
        // The one-argument form searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SnapShotUpActivity_ViewBinding(SnapShotUpActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found once, cast into its field, kept for
        // unbind, and then given a listener.
        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etBusCode = Utils.findRequiredViewAsType(source, R.id.et_bus_code, "field 'etBusCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        viewTvDate = view;
        // The debouncing listener filters rapid repeat clicks before calling doClick, so a quick
        // double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        viewTvTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etLine = Utils.findRequiredViewAsType(source, R.id.et_line, "field 'etLine'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
        target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
        viewTvCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onViewClicked'");
        target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
        viewLlPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back view has no field in the activity; it is looked up only so it can get a click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
        viewTvTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SnapShotUpActivity target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.rvPic = null;
        target.etName = null;
        target.etPhone = null;
        target.etBusCode = null;
        target.tvDate = null;
        target.tvTime = null;
        target.etLine = null;
        target.tvCategory = null;
        target.etContent = null;
        target.btnSubmit = null;
        target.llPhoto = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listeners that capture target.
        viewTvDate.setOnClickListener(null);
        viewTvDate = null;
        viewTvTime.setOnClickListener(null);
        viewTvTime = null;
        viewTvCategory.setOnClickListener(null);
        viewTvCategory = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
        viewLlPhoto.setOnClickListener(null);
        viewLlPhoto = null;
        viewTvTitleBack.setOnClickListener(null);
        viewTvTitleBack = null;
    }
}
