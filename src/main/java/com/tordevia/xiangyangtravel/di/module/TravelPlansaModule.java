package com.tordevia.xiangyangtravel.di.module;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.TravelPlansaContract;
import com.tordevia.xiangyangtravel.mvp.model.TravelPlansaModel;

/**
 * Keeps the view passed at construction and hands out it and the model under their contract types.
 */
public class TravelPlansaModule {
  private TravelPlansaContract.View view;

  public TravelPlansaModule(TravelPlansaContract.View view) {
    this.view = view;
  }

  TravelPlansaContract.View provideTravelPlansaView() {
    return this.view;
  }

  TravelPlansaContract.Model provideTravelPlansaModel(TravelPlansaModel model) {
    return model;
  }
}
