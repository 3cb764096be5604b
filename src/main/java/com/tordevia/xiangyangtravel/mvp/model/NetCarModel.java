/*
 * Model for NetCarContract that defines no request methods of its own; it holds the repository
 * manager through BaseModel plus Gson and Application fields, and onDestroy clears both fields
 * after the base cleanup.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.NetCarContract;

public class NetCarModel extends BaseModel implements NetCarContract.Model {

    Gson mGson;
    Application mApplication;

    public NetCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
