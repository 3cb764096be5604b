/*
 * Binds SearchAllActivity's seven view fields by id and sends clicks on the back text and the
 * confirm button to onViewClick through debouncing listeners. Those two clickable views are kept
 * here so that unbind can remove their listeners. unbind nulls the seven fields, and a second call
 * throws IllegalStateException.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class SearchAllActivity_ViewBinding implements Unbinder {
    private SearchAllActivity target;
    /**
     * These views have listeners but no matching field on the activity, so this binding is the
     * only place that holds them.
     */
    private View viewSearchSure;
    private View viewTitleBack;

    public SearchAllActivity_ViewBinding(SearchAllActivity target) {
        // Uses the window's decor view as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public SearchAllActivity_ViewBinding(final SearchAllActivity target, View source) {
        this.target = target;

        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.sv_input_search_all, "field 'mSearchView'", SearchView.class);
        // Stored as a plain View, so no cast or type check is made.
        target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_all, "field 'mRecyclerView'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_history_empty, "field 'llEmpty'", LinearLayout.class);
        target.llAdv = Utils.findRequiredViewAsType(source, R.id.ll_adv, "field 'llAdv'", LinearLayout.class);
        target.ivSearchAdv1 = Utils.findRequiredViewAsType(source, R.id.iv_search_adv1, "field 'ivSearchAdv1'", ImageView.class);
        target.ivSearchAdv2 = Utils.findRequiredViewAsType(source, R.id.iv_search_adv2, "field 'ivSearchAdv2'", ImageView.class);
        // The description names only the method, because these ids are bound for clicks alone.
        View view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClick'");
        viewTitleBack = view;
        // A debouncing listener means a fast double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search_sure, "method 'onViewClick'");
        viewSearchSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SearchAllActivity target = this.target;
        // Reaching this line with target already null means unbind was called twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchView = null;
        target.mFakeStatusBar = null;
        target.mRecyclerView = null;
        target.llEmpty = null;
        target.llAdv = null;
        target.ivSearchAdv1 = null;
        target.ivSearchAdv2 = null;

        // Removes the listeners, which capture target, before the view references are dropped.
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewSearchSure.setOnClickListener(null);
        viewSearchSure = null;
    }
}
