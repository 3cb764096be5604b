/*
 * Callback that hands a dialog and a confirm flag back to the code that opened it.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog;

import android.app.Dialog;

/**
 * 弹出框事件回调
 */
public interface OnCloseListener {
    void onClick(Dialog dialog,boolean confirm);
}
