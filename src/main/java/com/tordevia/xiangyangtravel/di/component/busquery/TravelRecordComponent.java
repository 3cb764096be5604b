package com.tordevia.xiangyangtravel.di.component.busquery;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelRecordListActivity;

/**
 * Single injection entry point, used only for TravelRecordListActivity instances.
 */
public interface TravelRecordComponent {
    void inject(TravelRecordListActivity activity);
}
