/*
 * Keeps the KeywordSearch view given at construction and returns it to this package's factory; it
 * offers no model provider.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.KeywordSearchContract;

public class KeywordSearchModule {
  private KeywordSearchContract.View view;

  public KeywordSearchModule(KeywordSearchContract.View view) {
    this.view = view;
  }

  KeywordSearchContract.View provideKeywordSearchView() {
    return this.view;
  }

}
