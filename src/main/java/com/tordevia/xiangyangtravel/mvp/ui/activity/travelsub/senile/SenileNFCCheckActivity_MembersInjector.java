/*
 * Gives a SenileNFCCheckActivity its SenileQueryPresenter. The injector holds a provider, and each
 * injectMembers call takes a value from it and passes it to the BaseNFCActivity injector, which
 * sets the presenter field.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.senile.SenileQueryPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;

import javax.inject.Provider;

public final class SenileNFCCheckActivity_MembersInjector implements MembersInjector<SenileNFCCheckActivity> {
  private final Provider<SenileQueryPresenter> mPresenterProvider;

  public SenileNFCCheckActivity_MembersInjector(
      Provider<SenileQueryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SenileNFCCheckActivity> create(
      Provider<SenileQueryPresenter> mPresenterProvider) {
    return new SenileNFCCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SenileNFCCheckActivity instance) {
    // The presenter field belongs to the base activity, so the base class's static helper sets it;
    // get() is called again on every injection.
    BaseNFCActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
