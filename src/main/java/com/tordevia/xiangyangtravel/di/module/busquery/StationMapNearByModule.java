/*
 * Keeps the StationMapNearBy view given at construction and exposes it to this package's
 * factories, along with a concrete model recast as its contract type.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.StationMapNearByContract;
import com.tordevia.xiangyangtravel.mvp.model.busquery.StationMapNearByModel;

public class StationMapNearByModule {
  private StationMapNearByContract.View view;

  public StationMapNearByModule(StationMapNearByContract.View view) {
    this.view = view;
  }

  StationMapNearByContract.View provideStationMapNearByView() {
    return this.view;
  }


  /**
   * Only an upcast of the model the caller passes in.
   */
  StationMapNearByContract.Model provideStationMapNearByModel(StationMapNearByModel model) {
    return model;
  }

}
