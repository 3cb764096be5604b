/*
 * Supplies the presenter for SenileCardQueryActivity from a Dagger Provider, asking the provider
 * again on each injectMembers call and leaving the field assignment to the BaseActivity injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.senile.SenileQueryPresenter;

import javax.inject.Provider;

public final class SenileCardQueryActivity_MembersInjector implements MembersInjector<SenileCardQueryActivity> {
  private final Provider<SenileQueryPresenter> mPresenterProvider;

  public SenileCardQueryActivity_MembersInjector(Provider<SenileQueryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector type.
   */
  public static MembersInjector<SenileCardQueryActivity> create(
      Provider<SenileQueryPresenter> mPresenterProvider) {
    return new SenileCardQueryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SenileCardQueryActivity instance) {
    // Calls get() on every injection and hands that presenter, with the activity, to
    // com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
