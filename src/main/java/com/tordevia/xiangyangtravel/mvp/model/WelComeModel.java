/*
 * Holds the injected Gson and Application for the welcome contract model but makes no server
 * calls. Its only behaviour is clearing both fields in onDestroy after the base cleanup.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.WelComeContract;

public class WelComeModel extends BaseModel implements WelComeContract.Model {

  Gson mGson;
  Application mApplication;

  public WelComeModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
