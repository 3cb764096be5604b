/*
 * Shows a two-button confirmation dialog built on CommomDialog and reports the user's choice to an
 * OnDialogLinster. A confirming click calls leftButton, any other click calls rightButton, and the
 * dialog is dismissed right after either callback.
 */
package com.tordevia.xiangyangtravel.app.utils.usermodelutils.dialogutils;

import android.app.Dialog;
import android.content.Context;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.OnCloseListener;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.CommomDialog;

public class RegisteredDialog {


    public static void getRegisterDialog(Context context, String content, String positiveBtn, String negativeBtn, OnDialogLinster linster) {

        CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, content,
                new OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {

                        // The confirm side maps to leftButton even though its label comes from
                        // positiveBtn. The callback runs before dismiss, so the dialog is still
                        // showing while the listener executes.
                        if (confirm) {

                            linster.leftButton();
                            dialog.dismiss();

                        } else {
                            linster.rightButton();
                            dialog.dismiss();

                        }
                    }
                });
        commomDialog.setPositiveButton(positiveBtn);
        commomDialog.setNegativeButton(negativeBtn);

        commomDialog.show();
    }

    public interface OnDialogLinster {
        void leftButton();

        void rightButton();
    }
}
