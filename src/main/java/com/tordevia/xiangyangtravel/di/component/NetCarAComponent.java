/*
 * Declares the single injection point that fills a NetCarAActivity's dependencies.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.userquery.NetCarAActivity;

public interface NetCarAComponent {
    void inject(NetCarAActivity fragment);
}
