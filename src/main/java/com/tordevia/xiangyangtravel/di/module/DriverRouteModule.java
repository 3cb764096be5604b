package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.DriverRouteContract;
import com.tordevia.xiangyangtravel.mvp.model.account.DriverRouteModel;

/**
 * Holds the view handed in at construction; its provide methods are reached by the factories in
 * this package.
 */
public class DriverRouteModule {
    private DriverRouteContract.View view;

    public DriverRouteModule(DriverRouteContract.View view) {
        this.view = view;
    }

    DriverRouteContract.View provideDriverRouteView() {
        return this.view;
    }

    DriverRouteContract.Model provideDriverRouteModel(DriverRouteModel model) {
        return model;
    }
}
