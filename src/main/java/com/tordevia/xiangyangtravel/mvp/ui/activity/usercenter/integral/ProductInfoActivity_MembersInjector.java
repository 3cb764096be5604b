/*
 * Supplies ProductInfoActivity with its presenter. Each injectMembers call takes a fresh value
 * from the provider and stores it in the base activity's presenter field.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.ProductInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductInfoActivity_MembersInjector implements MembersInjector<ProductInfoActivity> {
  private final Provider<ProductInfoPresenter> mPresenterProvider;

  public ProductInfoActivity_MembersInjector(Provider<ProductInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductInfoActivity> create(
      Provider<ProductInfoPresenter> mPresenterProvider) {
    return new ProductInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductInfoActivity instance) {
    // The presenter is stored through BaseActivity's injector because the field belongs to the
    // base class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
