/*
 * Declares a single injection entry point, for MyTicketFragment.
 */
package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.fragment.custom.MyTicketFragment;

public interface MyTicketListComponent {
    void inject(MyTicketFragment fragment);
}
