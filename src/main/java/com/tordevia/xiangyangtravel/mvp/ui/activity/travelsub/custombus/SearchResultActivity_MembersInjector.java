/*
 * Dagger member injector that fills SearchResultActivity's presenter from a provider.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.RouteListPresenter;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<RouteListPresenter> mPresenterProvider;

  public SearchResultActivity_MembersInjector(Provider<RouteListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that is equivalent to the constructor.
   */
  public static MembersInjector<SearchResultActivity> create(
      Provider<RouteListPresenter> mPresenterProvider) {
    return new SearchResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    // Each call draws a value from the provider, and BaseActivity's injector stores it in
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
