package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.carlease.CarLeaseActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.carlease.CarLeaseApplyActivity;

/**
 * Injection entry for the car lease list and its apply screen.
 */
public interface CarLeaseComponent {
    void inject(CarLeaseActivity activity);

    void inject(CarLeaseApplyActivity activity);
}
