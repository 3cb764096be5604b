package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.NetCarContract;
import com.tordevia.xiangyangtravel.mvp.model.NetCarModel;

/**
 * Gives NetCarPresenter the ride-hailing fragment as its view and NetCarModel as its model.
 */
public class NetCarModule {
    private NetCarContract.View view;

    public NetCarModule(NetCarContract.View view) {
        this.view = view;
    }

    NetCarContract.View provideNetCarView() {
        return view;
    }

    NetCarContract.Model provideNetCarModel(NetCarModel model) {
        return model;
    }
}
