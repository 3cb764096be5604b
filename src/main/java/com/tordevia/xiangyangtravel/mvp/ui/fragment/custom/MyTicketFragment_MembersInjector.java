/*
 * Supplies MyTicketFragment's presenter during dependency injection. The provider given to the
 * constructor, directly or through create, is asked for a presenter on each injectMembers call.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.custom;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.MyTicketListPresenter;

import javax.inject.Provider;

public final class MyTicketFragment_MembersInjector implements MembersInjector<MyTicketFragment> {
    private final Provider<MyTicketListPresenter> mPresenterProvider;

    public MyTicketFragment_MembersInjector(Provider<MyTicketListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyTicketFragment> create(Provider<MyTicketListPresenter> mPresenterProvider) {
        return new MyTicketFragment_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(MyTicketFragment instance) {
        // The presenter is stored through the base fragment's injector, which fills the mPresenter
        // field the fragment uses.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }

}
