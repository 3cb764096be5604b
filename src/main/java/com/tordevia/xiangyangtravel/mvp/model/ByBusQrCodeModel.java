/*
 * Model for ByBusQrCodeContract that holds injected Gson and Application fields and defines no
 * request methods. onDestroy runs the base cleanup and then sets both fields to null.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.ByBusQrCodeContract;

public class ByBusQrCodeModel extends BaseModel implements ByBusQrCodeContract.Model {
    Gson mGson;
    Application mApplication;

    public ByBusQrCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
