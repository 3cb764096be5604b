/*
 * Holds the OnlineMallContract.View given at construction and returns it on request;
 * provideOnlineMallModel passes the injected OnlineMallModel through unchanged as the contract's
 * Model.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OnlineMallContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.OnlineMallModel;

public class OnlineMallModule {
    private OnlineMallContract.View view;

    public OnlineMallModule(OnlineMallContract.View view){
        this.view = view;
    }

    OnlineMallContract.View provideOnlineMallView(){
        return this.view;
    }

    OnlineMallContract.Model provideOnlineMallModel(OnlineMallModel model){
        return model;
    }
}
