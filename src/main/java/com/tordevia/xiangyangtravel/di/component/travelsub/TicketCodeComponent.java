/*
 * Declares a single injection entry point that fills a TicketInfoActivity.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.TicketInfoActivity;

public interface TicketCodeComponent {
    void inject(TicketInfoActivity activity);
}
