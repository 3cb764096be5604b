/*
 * Dagger members injector that puts a CollectionLineMainPresenter into the fragment. It keeps a
 * provider and, on each injectMembers call, takes a presenter from it and passes it with the
 * fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.busquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.CollectionLineMainPresenter;

import javax.inject.Provider;

public final class CollectionLineMainFragment_MembersInjector implements MembersInjector<CollectionLineMainFragment> {
    private final Provider<CollectionLineMainPresenter> mPresenterProvider;

    public CollectionLineMainFragment_MembersInjector(Provider<CollectionLineMainPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CollectionLineMainFragment> create(Provider<CollectionLineMainPresenter> mPresenterProvider) {
        return new CollectionLineMainFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CollectionLineMainFragment instance) {
        // The provider is asked again on each injection, so its scope decides whether fragments
        // share a presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
