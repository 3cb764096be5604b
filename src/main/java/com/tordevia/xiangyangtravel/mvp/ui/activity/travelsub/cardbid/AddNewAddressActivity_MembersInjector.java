/*
 * Supplies AddNewAddressActivity's presenter for Dagger. The provider given at construction is
 * asked for a BidAddressInfoPresenter on each injectMembers call, and the base-class helper stores
 * it in the activity's mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidAddressInfoPresenter;

import javax.inject.Provider;

public final class AddNewAddressActivity_MembersInjector implements MembersInjector<AddNewAddressActivity> {
  private final Provider<BidAddressInfoPresenter> mPresenterProvider;

  public AddNewAddressActivity_MembersInjector(Provider<BidAddressInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddNewAddressActivity> create(
      Provider<BidAddressInfoPresenter> mPresenterProvider) {
    return new AddNewAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddNewAddressActivity instance) {
    // get() is called once per injection, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
