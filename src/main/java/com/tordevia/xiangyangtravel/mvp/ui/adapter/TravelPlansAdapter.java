package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.view.View;

/**
 * Row click callback shared by the list adapters of the bus-line and angle dialogs.
 */
public class TravelPlansAdapter {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
