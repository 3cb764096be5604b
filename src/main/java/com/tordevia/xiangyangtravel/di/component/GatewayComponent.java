/*
 * Declares injection of a GatewayActivity; an implementation supplies its dependencies.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.login.GatewayActivity;

public interface GatewayComponent {
    void inject(GatewayActivity activity);
}
