/*
 * Shows a title-less dialog holding only a progress spinner on a transparent window, so just the
 * spinner appears over the screen. The cancelable flag travels through the fragment arguments,
 * which are restored with the fragment, and is applied each time the dialog is created.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Spinner shown while a request runs.
 */
public class WaitDialog extends DialogFragment {

    private static final String KEY_CANCELABLE = "cancelable";

    public static WaitDialog newInstance(boolean cancelable) {
        WaitDialog dialog = new WaitDialog();
        Bundle args = new Bundle();
        args.putBoolean(KEY_CANCELABLE, cancelable);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        // The no-title feature must be requested before setContentView, or Dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(requireContext()));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Missing arguments count as not cancelable. An instance built without newInstance
        // therefore ignores back presses and outside touches.
        setCancelable(getArguments() != null && getArguments().getBoolean(KEY_CANCELABLE));
        return dialog;
    }

    public void show(FragmentManager manager) {
        // The class name is used as the tag, so findFragmentByTag can locate a spinner that is
        // showing.
        show(manager, WaitDialog.class.getSimpleName());
    }
}
