/*
 * Contract that DaggerAddTravelPlansComponent implements to fill an AddTravelPlansActivity's
 * dependencies.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.AddTravelPlansActivity;

public interface AddTravelPlansComponent {
    void inject(AddTravelPlansActivity activity);
}
