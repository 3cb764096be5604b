/*
 * Declares injection entry points for the repair-service screens: home, apply, records, detail and
 * the network screen, one inject overload each.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair.RepairApplyActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair.RepairDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair.RepairHomeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair.RepairNetActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair.RepairRecordsActivity;

public interface RepairServiceComponent {
    /**
     * Overloads are resolved by the argument's declared type, so each caller must pass its own
     * concrete activity type.
     */
    void inject(RepairHomeActivity activity);
    void inject(RepairApplyActivity activity);
    void inject(RepairRecordsActivity activity);
    void inject(RepairDetailActivity activity);
    void inject(RepairNetActivity activity);
}
