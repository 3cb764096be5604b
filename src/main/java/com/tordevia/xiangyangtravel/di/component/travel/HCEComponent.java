/*
 * Declares one inject method per HCE screen; DaggerHCEComponent fills each with a newly built
 * HCEPresenter through BaseActivity's members injector.
 */
package com.tordevia.xiangyangtravel.di.component.travel;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce.HCEApplyActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce.HCEApplyingActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce.HCEInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce.HCESuccessActivity;

/**
 * The phone-card (HCE) apply, applying, info and success screens.
 */
public interface HCEComponent {
    void inject(HCEApplyActivity activity);

    void inject(HCEApplyingActivity activity);

    void inject(HCEInfoActivity activity);

    void inject(HCESuccessActivity activity);
}
