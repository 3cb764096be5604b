/*
 * Keeps the BusRoutingContract.View passed to the constructor and returns it from
 * provideBusRoutingView, while provideBusRoutingModel hands back its BusRoutingModel argument
 * unchanged as the contract Model.
 */
package com.tordevia.xiangyangtravel.di.module.travel;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusRoutingContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.BusRoutingModel;

public class BusRoutingModule {
    /**
     * Never reassigned after construction; if it is null, the null check in the view factory
     * throws the first time the view is requested.
     */
    private BusRoutingContract.View mView;

    public BusRoutingModule(BusRoutingContract.View mView) {
        this.mView = mView;
    }

    BusRoutingContract.View provideBusRoutingView() {
        return mView;
    }

    BusRoutingContract.Model provideBusRoutingModel(BusRoutingModel mBusRoutingModel) {
        return mBusRoutingModel;
    }
}
