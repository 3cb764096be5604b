/*
 * Lets Dagger set the presenter of a BaseExActivity: injectMembers takes a P from the provider and
 * stores it in the activity's mPresenter. injectMPresenter sets that field directly with no
 * provider.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseExActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseExActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseExActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseExActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseExActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseExActivity<P> instance) {
    // get is called on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseExActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
