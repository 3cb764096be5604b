/*
 * Declares one inject method each for ShiftAccountActivity and ShiftUserActivity, letting one
 * component instance serve both screens.
 */
package com.tordevia.xiangyangtravel.di.component.user;

import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.ShiftAccountActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting.ShiftUserActivity;

public interface AccountShiftComponent {
    void inject(ShiftAccountActivity activity);

    void inject(ShiftUserActivity activity);
}
