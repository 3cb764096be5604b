/*
 * Dagger injector for the city activity. It stores a presenter provider and, on each injectMembers
 * call, hands the provided presenter to the base activity's field setter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.hce.HCECityPresenter;

import javax.inject.Provider;

public final class HCESupportCityActivity_MembersInjector implements MembersInjector<HCESupportCityActivity> {
    private final Provider<HCECityPresenter> mPresenterProvider;

    public HCESupportCityActivity_MembersInjector(Provider<HCECityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HCESupportCityActivity> create(Provider<HCECityPresenter> mPresenterProvider) {
        return new HCESupportCityActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HCESupportCityActivity instance) {
        // get() is called on every injection. Whether this yields a new presenter or a shared one
        // depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
