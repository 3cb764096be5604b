/*
 * Keeps the NetCarAContract.View handed to the constructor and returns it from provideNetCarAView,
 * while provideNetCarAModel returns a NetCarAModel unchanged as the contract Model.
 */
package com.tordevia.xiangyangtravel.di.module.travel;

import com.tordevia.xiangyangtravel.mvp.contract.travel.NetCarAContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.NetCarAModel;

public class NetCarAModule {
    /**
     * Not reassigned after construction; a null view fails only when the factory's null check
     * runs.
     */
    private NetCarAContract.View view;

    public NetCarAModule(NetCarAContract.View view) {
        this.view = view;
    }

    NetCarAContract.View provideNetCarAView() {
        return view;
    }

    NetCarAContract.Model provideNetCarAModel(NetCarAModel netCarAModel) {
        return netCarAModel;
    }
}
