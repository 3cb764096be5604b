/*
 * Serves the AboutUsContract.View an AboutUsModule was constructed with, through Dagger's Factory
 * get() or the static proxy method. Because provideAboutUsView only returns the stored field, both
 * paths throw NullPointerException with the fixed message exactly when the module was created with
 * a null view.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.AboutUsContract;

public final class AboutUsModule_ProvideAboutUsViewFactory implements Factory<AboutUsContract.View> {
    private final AboutUsModule module;

    public AboutUsModule_ProvideAboutUsViewFactory(AboutUsModule module) {
        this.module = module;
    }

    @Override
    public AboutUsContract.View get() {
        return Preconditions.checkNotNull(this.module.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AboutUsModule_ProvideAboutUsViewFactory create(AboutUsModule module) {
        return new AboutUsModule_ProvideAboutUsViewFactory(module);
    }

    public static AboutUsContract.View proxyProvideAboutUsView(AboutUsModule instance) {
        return Preconditions.checkNotNull(instance.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
