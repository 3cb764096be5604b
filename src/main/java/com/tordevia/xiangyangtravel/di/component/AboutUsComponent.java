/*
 * Contract that DaggerAboutUsComponent implements to fill an AboutUsActivity's dependencies.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.AboutUsActivity;

/**
 * 自动注入工具，每一个放的进去的都需要方法注入inject
 */
public interface AboutUsComponent {
    void inject(AboutUsActivity activity);
}
