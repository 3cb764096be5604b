/*
 * Declares the single injection point that DaggerTicketSelectComponent implements by setting the
 * activity's presenter.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.TicketSelectActivity;

public interface TicketSelectComponent {
    void inject(TicketSelectActivity activity);
}
