/*
 * Supplies an HCEApplyActivity with its HCEPresenter once the activity exists. The constructor or
 * create stores the provider. Each injectMembers call takes one presenter from it and passes it to
 * the base activity's presenter-injection helper.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.hce.HCEPresenter;

import javax.inject.Provider;

public final class HCEApplyActivity_MembersInjector implements MembersInjector<HCEApplyActivity> {
    private final Provider<HCEPresenter> mPresenterProvider;

    public HCEApplyActivity_MembersInjector(Provider<HCEPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HCEApplyActivity> create(Provider<HCEPresenter> mPresenterProvider) {
        return new HCEApplyActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HCEApplyActivity instance) {
        // The provider is asked again on every call, so whether presenters are shared depends on
        // how the provider is scoped in the HCE component.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
