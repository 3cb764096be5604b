package com.tordevia.xiangyangtravel.fragment;

import android.support.v4.app.Fragment;

/**
 * A pager page that loads its data only when first shown: lazyLoad runs whenever the page becomes
 * visible to the user (isVisible true).
 */
public abstract class BaseFragment extends Fragment {

	protected boolean isVisible;

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		isVisible = isVisibleToUser;
		if (isVisibleToUser) {
			lazyLoad();
		}
	}

	protected abstract void lazyLoad();
}
