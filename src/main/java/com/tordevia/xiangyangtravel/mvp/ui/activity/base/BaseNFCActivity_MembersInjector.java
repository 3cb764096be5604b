/*
 * Lets Dagger fill a BaseNFCActivity's mPresenter: create wraps a presenter provider in an
 * injector, and injectMembers passes one value from it to injectMPresenter, which assigns the
 * field.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNFCActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseNFCActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseNFCActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseNFCActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseNFCActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseNFCActivity<P> instance) {
    // Each call asks the provider again, so the provider's scope decides whether this gives a new
    // or a shared presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseNFCActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
