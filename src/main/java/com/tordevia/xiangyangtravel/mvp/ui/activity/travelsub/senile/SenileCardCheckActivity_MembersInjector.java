/*
 * Dagger members injector for SenileCardCheckActivity: each injectMembers call takes a presenter
 * from the provider and sets it as the activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.senile;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.senile.SenileQueryPresenter;

import javax.inject.Provider;

public final class SenileCardCheckActivity_MembersInjector implements MembersInjector<SenileCardCheckActivity> {
    private final Provider<SenileQueryPresenter> mPresenterProvider;

    public SenileCardCheckActivity_MembersInjector(Provider<SenileQueryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SenileCardCheckActivity> create(Provider<SenileQueryPresenter> mPresenterProvider) {
        return new SenileCardCheckActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SenileCardCheckActivity instance) {
        // Calls get on each injection. Whether this returns a new presenter depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
