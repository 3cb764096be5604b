/*
 * Declares injection entry points for SnapShotUpActivity and ShotProtocolActivity, one overload
 * each.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.snapshot.ShotProtocolActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.snapshot.SnapShotUpActivity;

public interface SnapShotComponent {
    void inject(SnapShotUpActivity activity);

    void inject(ShotProtocolActivity activity);
}
