/*
 * Declares the single injection point that fills a NetCarFragment's dependencies.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.fragment.NetCarFragment;

public interface NetCarComponent {
    void inject(NetCarFragment fragment);
}
