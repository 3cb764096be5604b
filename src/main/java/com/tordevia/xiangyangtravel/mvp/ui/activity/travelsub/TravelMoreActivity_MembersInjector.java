/*
 * Supplies a TravelMoreActivity with a HomePagePresenter. The constructor or create keeps the
 * provider. Each injectMembers call takes a presenter from it and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.HomePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelMoreActivity_MembersInjector implements MembersInjector<TravelMoreActivity> {
  private final Provider<HomePagePresenter> mPresenterProvider;

  public TravelMoreActivity_MembersInjector(Provider<HomePagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TravelMoreActivity> create(Provider<HomePagePresenter> mPresenterProvider) {
    return new TravelMoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TravelMoreActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice queries it
    // twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
