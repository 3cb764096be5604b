package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import com.jess.arms.mvp.BasePresenter;
import com.tordevia.xiangyangtravel.mvp.contract.userquery.WelComeContract;

/**
 * Presenter of the welcome screen; its contract defines no calls, so it only joins model and view.
 */
public class WelComePresenter extends BasePresenter<WelComeContract.Model, WelComeContract.View> {

    public WelComePresenter(WelComeContract.Model model, WelComeContract.View rootView) {
        super(model, rootView);
    }
}
