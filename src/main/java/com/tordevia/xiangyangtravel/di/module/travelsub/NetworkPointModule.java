/*
 * Holds the NetworkPointContract.View passed to its constructor and returns it on request, while
 * provideNetworkPointModel returns the injected NetworkPointModel unchanged as the contract's
 * Model.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.NetworkPointContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.NetworkPointModel;

public class NetworkPointModule {

    private NetworkPointContract.View view;

    public NetworkPointModule(NetworkPointContract.View view){
        this.view = view;
    }

    NetworkPointContract.View provideNetworkPointView(){
        return this.view;
    }

    NetworkPointContract.Model provideNetworkPointModel(NetworkPointModel model){
        return model;
    }
}
