/*
 * Declares the injection entry points for the driving-school screens: one inject overload each for
 * DriveSchoolActivity and DriveRegInfoActivity.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.driveschool.DriveRegInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.driveschool.DriveSchoolActivity;

public interface DriveSchoolComponent {
    void inject(DriveSchoolActivity activity);
    void inject(DriveRegInfoActivity activity);
}
