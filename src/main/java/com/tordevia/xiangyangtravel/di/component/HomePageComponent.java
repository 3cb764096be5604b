package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.fragment.HomePageFragment;

public interface HomePageComponent {
    void inject(HomePageFragment instance);
}
