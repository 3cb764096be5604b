package com.tordevia.xiangyangtravel.di.component.travel;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce.HCESupportCityActivity;

/**
 * Single injection entry point, used only for HCESupportCityActivity instances.
 */
public interface HCECityComponent {
    void inject(HCESupportCityActivity activity);
}
