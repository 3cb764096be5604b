package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.busadv.BusAdvActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.busadv.BusAdvDetailActivity;

/**
 * Injection entry for the bus advert list and its detail screen.
 */
public interface BusAdvComponent {
    void inject(BusAdvActivity activity);

    void inject(BusAdvDetailActivity activity);
}
