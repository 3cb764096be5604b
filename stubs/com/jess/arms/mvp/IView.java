// Stand-in for MVPArms' com.jess.arms.mvp.IView: what a presenter asks of its screen.
package com.jess.arms.mvp;

import androidx.annotation.NonNull;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);
}
