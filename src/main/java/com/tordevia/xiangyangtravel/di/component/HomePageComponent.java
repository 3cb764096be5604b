/*
 * Declares injection for HomePageFragment and TravelMoreActivity, so one implementing component
 * serves both screens.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.TravelMoreActivity;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.HomePageFragment;

public interface HomePageComponent {
    void inject(HomePageFragment instance);

    void inject(TravelMoreActivity instance);
}
