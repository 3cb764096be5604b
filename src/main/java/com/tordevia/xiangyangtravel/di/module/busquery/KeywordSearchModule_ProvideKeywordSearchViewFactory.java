/*
 * Hands out the KeywordSearchContract.View stored in a KeywordSearchModule as a Dagger Factory.
 * get() and the static proxy both read provideKeywordSearchView and reject null through
 * Preconditions.checkNotNull, so they throw NullPointerException if the module was constructed
 * with a null view.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.KeywordSearchContract;

public final class KeywordSearchModule_ProvideKeywordSearchViewFactory implements Factory<KeywordSearchContract.View> {
  private final KeywordSearchModule module;

  public KeywordSearchModule_ProvideKeywordSearchViewFactory(KeywordSearchModule module) {
    this.module = module;
  }

  public static KeywordSearchModule_ProvideKeywordSearchViewFactory create(
      KeywordSearchModule module) {
    return new KeywordSearchModule_ProvideKeywordSearchViewFactory(module);
  }

  /**
   * Same lookup and null check as get(), for callers holding the module directly.
   */
  public static KeywordSearchContract.View proxyProvideKeywordSearchView(KeywordSearchModule instance) {
    return Preconditions.checkNotNull(instance.provideKeywordSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public KeywordSearchContract.View get() {
    return Preconditions.checkNotNull(module.provideKeywordSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
