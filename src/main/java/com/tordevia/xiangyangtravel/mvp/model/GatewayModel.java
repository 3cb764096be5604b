/*
 * Model for the gateway contract with no request methods of its own; it holds the injected Gson
 * and Application and clears both in onDestroy after BaseModel's teardown.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.GatewayContract;

public class GatewayModel extends BaseModel implements GatewayContract.Model {
    Gson mGson;
    Application mApplication;

    public GatewayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
