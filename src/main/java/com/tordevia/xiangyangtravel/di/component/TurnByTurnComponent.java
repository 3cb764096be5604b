/*
 * Declares the single injection point that fills a TurnByTurnActivity's dependencies.
 */
package com.tordevia.xiangyangtravel.di.component;

import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.TurnByTurnActivity;

public interface TurnByTurnComponent {
    void inject(TurnByTurnActivity activity);
}
