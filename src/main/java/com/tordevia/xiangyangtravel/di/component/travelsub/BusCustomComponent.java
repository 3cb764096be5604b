package com.tordevia.xiangyangtravel.di.component.travelsub;

import com.tordevia.xiangyangtravel.mvp.ui.fragment.custom.BusCustomFragment;

/**
 * Injects the custom bus request fragment.
 */
public interface BusCustomComponent {
    void inject(BusCustomFragment fragment);
}
