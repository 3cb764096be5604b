/*
 * Supplies a RouteListContract view, fixed at construction, to Dagger. It also passes the injected
 * RouteListModel through unchanged as the contract's Model, so the route-list types are bound
 * through this module.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.RouteListContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.RouteListModel;

public class CustomListModule {

    private RouteListContract.View view;


    public CustomListModule(RouteListContract.View view) {
        this.view = view;
    }

    RouteListContract.View provideRouteListView() {
        return this.view;
    }

    RouteListContract.Model provideRouteListModel(RouteListModel model) {
        return model;
    }


}
