/*
 * Keeps the view given at construction and exposes it to this package's factories, along with the
 * concrete model under its contract type.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.AddTravelPlansContract;
import com.tordevia.xiangyangtravel.mvp.model.busquery.AddTravelPlansModel;

public class AddTravelPlansModule {
  private AddTravelPlansContract.View view;

  public AddTravelPlansModule(AddTravelPlansContract.View view) {
    this.view = view;
  }

  AddTravelPlansContract.View provideAddTravelPlansView() {
    return this.view;
  }


  /**
   * Only an upcast: the caller supplies the model instance.
   */
  AddTravelPlansContract.Model provideAddTravelPlansModel(AddTravelPlansModel model) {
    return model;
  }

}
