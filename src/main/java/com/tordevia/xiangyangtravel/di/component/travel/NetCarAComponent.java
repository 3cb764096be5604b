/*
 * Declares injection for three web travel screens; DaggerNetCarAComponent gives all three the one
 * cached NetCarAPresenter of a built component.
 */
package com.tordevia.xiangyangtravel.di.component.travel;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.NetCarAActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.XYTravelActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ConvenientActivity;

public interface NetCarAComponent {
    void inject(NetCarAActivity instance);
    void inject(XYTravelActivity instance);
    void inject(ConvenientActivity instance);
}
