/*
 * Declares one injection method, through which a StationMapNearByActivity receives its
 * dependencies.
 */
package com.tordevia.xiangyangtravel.di.component.busquery;

import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.StationMapNearByActivity;

/**
 * 地图上的附近站点
 */
public interface StationMapNearByComponent {
    void inject(StationMapNearByActivity activity);
}
