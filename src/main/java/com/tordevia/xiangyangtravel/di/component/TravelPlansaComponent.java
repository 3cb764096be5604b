/*
 * Declares the one injection point that fills a TravelPlansaActivity with its dependencies.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.TravelPlansaActivity;

/**
 * 行程推荐
 */
public interface TravelPlansaComponent {
    void inject(TravelPlansaActivity activity);
}
