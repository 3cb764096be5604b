/*
 * Connects a KeywordSearchActivity to the views in its layout and later releases them. The
 * constructor finds each required view by id under the source view, casts it to its field's type
 * and stores it on the target. Six of these views get click listeners: the back image, the clear
 * image and the address setting layout call onClick, and the three map images call mapOnClick. The
 * binding keeps its own references to those six views so that unbind can detach their listeners
 * after the target's fields are cleared. unbind nulls every field it set and may be called only
 * once per binding.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.tordevia.xiangyangtravel.R;

/**
 * 关键字搜索
 */
public class KeywordSearchActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and a second unbind call checks for that null.
     */
    private KeywordSearchActivity target;
    /**
     * Each view with a listener is held here as well as on the target, because the anonymous
     * listeners capture target and must be removed in unbind.
     */
    private View viewToolbarBack;
    private View viewSearchEditClear;
    private View viewAddressSettingLayout;
    private View viewMapLocationImg;
    private View viewMapPlusImg;
    private View viewMapMinusImg;

    /**
     * Searches from the window's decor view, so any id in the activity's window can be found. The
     * content must already be in the window, or the required lookups throw.
     */
    public KeywordSearchActivity_ViewBinding(KeywordSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KeywordSearchActivity_ViewBinding(final KeywordSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. The description string names the field
        // and handler so that the error message points at them.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        viewToolbarBack = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still pending, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_edit_clear, "field 'searchEditClear' and method 'onClick'");
        target.searchEditClear = Utils.castView(view, R.id.search_edit_clear, "field 'searchEditClear'", ImageView.class);
        viewSearchEditClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a handler are looked up and cast in a single call. They are not kept here
        // because unbind has no listener to remove from them.
        target.keywordSearchEdit = Utils.findRequiredViewAsType(source, R.id.keyword_search_edit, "field 'keywordSearchEdit'", EditText.class);
        target.keywordSearchList = Utils.findRequiredViewAsType(source, R.id.keyword_search_list, "field 'keywordSearchList'", IRecyclerView.class);
        target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
        target.detailedAddressTxt = Utils.findRequiredViewAsType(source, R.id.detailed_address_txt, "field 'detailedAddressTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.address_setting_layout, "field 'addressSettingLayout' and method 'onClick'");
        target.addressSettingLayout = Utils.castView(view, R.id.address_setting_layout, "field 'addressSettingLayout'", LinearLayout.class);
        viewAddressSettingLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // All three map images share mapOnClick, so that handler must tell them apart by the
        // clicked view's id.
        view = Utils.findRequiredView(source, R.id.map_location_img, "field 'mapLocationImg' and method 'mapOnClick'");
        target.mapLocationImg = Utils.castView(view, R.id.map_location_img, "field 'mapLocationImg'", ImageView.class);
        viewMapLocationImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mapOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_plus_img, "field 'mapPlusImg' and method 'mapOnClick'");
        target.mapPlusImg = Utils.castView(view, R.id.map_plus_img, "field 'mapPlusImg'", ImageView.class);
        viewMapPlusImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mapOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.map_minus_img, "field 'mapMinusImg' and method 'mapOnClick'");
        target.mapMinusImg = Utils.castView(view, R.id.map_minus_img, "field 'mapMinusImg'", ImageView.class);
        viewMapMinusImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mapOnClick(v);
            }
        });
        target.bottomSettingImg = Utils.findRequiredViewAsType(source, R.id.bottom_setting_img, "field 'bottomSettingImg'", ImageView.class);
        target.bottomSettingTxt = Utils.findRequiredViewAsType(source, R.id.bottom_setting_txt, "field 'bottomSettingTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        // Takes a local copy first so that this.target can be cleared at once while the method
        // keeps working on the activity.
        KeywordSearchActivity target = this.target;
        // A repeated unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the inflated views.
        target.toolbarBack = null;
        target.searchEditClear = null;
        target.keywordSearchEdit = null;
        target.keywordSearchList = null;
        target.addressTxt = null;
        target.detailedAddressTxt = null;
        target.addressSettingLayout = null;
        target.mapLocationImg = null;
        target.mapPlusImg = null;
        target.mapMinusImg = null;
        target.bottomSettingImg = null;
        target.bottomSettingTxt = null;

        // Each listener captures target. Setting the listener to null removes that path from the
        // view back to the activity.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewSearchEditClear.setOnClickListener(null);
        viewSearchEditClear = null;
        viewAddressSettingLayout.setOnClickListener(null);
        viewAddressSettingLayout = null;
        viewMapLocationImg.setOnClickListener(null);
        viewMapLocationImg = null;
        viewMapPlusImg.setOnClickListener(null);
        viewMapPlusImg = null;
        viewMapMinusImg.setOnClickListener(null);
        viewMapMinusImg = null;
    }
}
