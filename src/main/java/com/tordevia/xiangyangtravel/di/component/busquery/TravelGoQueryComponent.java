package com.tordevia.xiangyangtravel.di.component.busquery;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo.TravelGoQueryActivity;

/**
 * Single injection entry point, used only for TravelGoQueryActivity instances.
 */
public interface TravelGoQueryComponent {
    void inject(TravelGoQueryActivity activity);
}
