/*
 * Generated-style binding that fills and clears the three view fields of a
 * TurnByTurnAdapter.ViewHolder. The constructor looks up each view by id inside the item view and
 * casts it to its expected type, failing at once if any view is absent. unbind nulls those fields
 * so the holder no longer references the views.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevia.xiangyangtravel.R;

public class TurnByTurnAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TurnByTurnAdapter.ViewHolder target;

    public TurnByTurnAdapter$ViewHolder_ViewBinding(TurnByTurnAdapter.ViewHolder target, View source) {
        this.target = target;

        target.pathTimeTxt = Utils.findRequiredViewAsType(source, R.id.path_time_txt, "field 'pathTimeTxt'", TextView.class);
        target.pathDistanceTxt = Utils.findRequiredViewAsType(source, R.id.path_distance_txt, "field 'pathDistanceTxt'", TextView.class);
        target.pathRightLayout = Utils.findRequiredViewAsType(source, R.id.path_right_layout, "field 'pathRightLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TurnByTurnAdapter.ViewHolder target = this.target;
        // The target is nulled on the first call, so any second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pathTimeTxt = null;
        target.pathDistanceTxt = null;
        target.pathRightLayout = null;
    }
}
