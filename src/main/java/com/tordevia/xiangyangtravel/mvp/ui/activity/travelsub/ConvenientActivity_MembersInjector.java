/*
 * Injects a ConvenientActivity by taking a NetCarAPresenter from the provider and passing it to
 * the base activity's presenter injection, which sets the activity's mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.NetCarAPresenter;

import javax.inject.Provider;

public final class ConvenientActivity_MembersInjector implements MembersInjector<ConvenientActivity> {
  private final Provider<NetCarAPresenter> mPresenterProvider;

  public ConvenientActivity_MembersInjector(Provider<NetCarAPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConvenientActivity> create(
      Provider<NetCarAPresenter> mPresenterProvider) {
    return new ConvenientActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConvenientActivity instance) {
    // get() is called on each injection, so whether two activities share a presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
