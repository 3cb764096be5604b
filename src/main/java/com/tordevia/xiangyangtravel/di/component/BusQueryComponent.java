/*
 * Single injection contract shared by the bus-query screens. Each inject overload takes one
 * activity or fragment type, so the static type of the argument picks which overload runs. Its
 * targets come from several packages, not just busquery.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusLineDetailMapActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusSectionActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.SearchAllActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.StationInfoDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.SearchPoiActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox.BusNumberMapActivity;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.BusQueryMainFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery.CollectionLineMainFragment;
import com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery.NearByStationMainFragment;

public interface BusQueryComponent {
    void inject(BusQueryMainFragment busQueryMainFragment);
    void inject(SearchAllActivity searchAllActivity);
    /**
     * SearchPoiActivity comes from the travel sub custom-bus package, yet it is injected through
     * this bus-query contract.
     */
    void inject(SearchPoiActivity searchPoiActivity);
    void inject(StationInfoDetailActivity aboutLineDetailActivity);
    void inject(BusLineDetailActivity aboutLineDetailActivity);
    void inject(BusLineDetailMapActivity busLineDetailMapActivity);
    void inject(NearByStationMainFragment nearByStationMainFragment);
    void inject(CollectionLineMainFragment nearByStationMainFragment);
    void inject(BusSectionActivity busSectionActivity);
    /**
     * BusNumberMapActivity likewise comes from the user-center toolbox package.
     */
    void inject(BusNumberMapActivity busNumberMapActivity);
}
