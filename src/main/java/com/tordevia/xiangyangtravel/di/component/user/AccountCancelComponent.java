/*
 * Declares one inject method for each of the three account cancellation screens;
 * DaggerAccountCancelComponent gives all three the same cached presenter from one component.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.CancelApplyActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.CancelOperateActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.CancelVerifyActivity;

public interface AccountCancelComponent {
    void inject(CancelApplyActivity activity);

    void inject(CancelOperateActivity activity);

    void inject(CancelVerifyActivity activity);
}
