/*
 * Declares two injection points, one for RealNameActivity and one for IdentityValidationActivity;
 * the argument's type picks the overload.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.IdentityValidationActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account.RealNameActivity;

public interface RealNameComponent {
    void inject(RealNameActivity activity);

    void inject(IdentityValidationActivity activity);
}
