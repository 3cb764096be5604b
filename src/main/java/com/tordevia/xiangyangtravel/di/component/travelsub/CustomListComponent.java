package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.SearchResultActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.AllRoutesActivity;

/**
 * Injection entry for the two custom bus route lists.
 */
public interface CustomListComponent {
    void inject(SearchResultActivity activity);

    void inject(AllRoutesActivity activity);
}
