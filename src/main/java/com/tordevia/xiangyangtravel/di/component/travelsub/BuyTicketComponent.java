package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.BuyTicketActivity;

/**
 * Injects the custom bus ticket buying screen.
 */
public interface BuyTicketComponent {
    void inject(BuyTicketActivity activity);
}
