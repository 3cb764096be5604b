/*
 * Keeps the LostFoundView given at construction and returns it on request, and returns an injected
 * LostFoundModel unchanged as the contract's Model.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.LostFoundContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.LostFoundModel;

public class LostFoundModule {
    private LostFoundContract.LostFoundView view;

    public LostFoundModule(LostFoundContract.LostFoundView view){
        this.view = view;
    }

    LostFoundContract.LostFoundView provideLostFoundView(){
        return this.view;
    }

    LostFoundContract.Model provideLostFoundModel(LostFoundModel model){
        return model;
    }
}
