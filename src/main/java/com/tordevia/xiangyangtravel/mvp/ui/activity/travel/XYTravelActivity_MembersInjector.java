/*
 * Supplies an XYTravelActivity with its presenter once the activity exists; the presenter type is
 * NetCarAPresenter. The constructor or create stores the provider. Each injectMembers call takes
 * one presenter from it and passes it to the base activity's presenter-injection helper.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.NetCarAPresenter;

import javax.inject.Provider;

public final class XYTravelActivity_MembersInjector implements MembersInjector<XYTravelActivity> {
    private final Provider<NetCarAPresenter> mPresenterProvider;

    public XYTravelActivity_MembersInjector(Provider<NetCarAPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<XYTravelActivity> create(Provider<NetCarAPresenter> mPresenterProvider) {
        return new XYTravelActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(XYTravelActivity instance) {
        // The provider is asked again on every call, so whether presenters are shared depends on
        // how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
