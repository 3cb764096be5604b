/*
 * Supplies the swipe activity's presenter. Each injectMembers call takes one instance from the
 * provider and assigns it through the base NFC activity's injector, so mPresenter is set by the
 * field the base class declares.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.senile.SenileQueryPresenter;
import com.tordevia.xiangyangtravel.mvp.ui.activity.base.BaseNFCActivity_MembersInjector;

import javax.inject.Provider;

public final class SenileNFCSwipeActivity_MembersInjector implements MembersInjector<SenileNFCSwipeActivity> {
  private final Provider<SenileQueryPresenter> mPresenterProvider;

  public SenileNFCSwipeActivity_MembersInjector(Provider<SenileQueryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SenileNFCSwipeActivity> create(
      Provider<SenileQueryPresenter> mPresenterProvider) {
    return new SenileNFCSwipeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SenileNFCSwipeActivity instance) {
    // provider.get() runs on every injection, so injecting again can assign a new presenter
    // instance.
    BaseNFCActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
