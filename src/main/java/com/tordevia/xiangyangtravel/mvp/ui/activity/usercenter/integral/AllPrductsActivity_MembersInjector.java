/*
 * Injects an AllProductsPresenter into AllPrductsActivity. create wraps a presenter provider, and
 * each injectMembers call takes one presenter from it and stores it as the activity's mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.AllProductsPresenter;

import javax.inject.Provider;

public final class AllPrductsActivity_MembersInjector implements MembersInjector<AllPrductsActivity> {
  private final Provider<AllProductsPresenter> mPresenterProvider;

  public AllPrductsActivity_MembersInjector(Provider<AllProductsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllPrductsActivity> create(Provider<AllProductsPresenter> mPresenterProvider) {
      return new AllPrductsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllPrductsActivity instance) {
    // Provider.get runs on every injection, so the provider decides whether activities share a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
