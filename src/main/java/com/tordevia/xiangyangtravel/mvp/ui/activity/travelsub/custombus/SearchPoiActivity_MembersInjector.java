/*
 * Dagger member injector that fills SearchPoiActivity's presenter from a provider.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.SearchAllPresenter;

import javax.inject.Provider;

public final class SearchPoiActivity_MembersInjector implements MembersInjector<SearchPoiActivity> {
  private final Provider<SearchAllPresenter> mPresenterProvider;

  public SearchPoiActivity_MembersInjector(Provider<SearchAllPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchPoiActivity> create(
      Provider<SearchAllPresenter> mPresenterProvider) {
    return new SearchPoiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchPoiActivity instance) {
    // Takes a value from the provider on each call, and BaseActivity's injector stores it in
    // mPresenter. Whether that value is a new presenter or a shared one depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
