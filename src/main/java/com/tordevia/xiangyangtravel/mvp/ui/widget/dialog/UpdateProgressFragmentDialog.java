/*
 * Shows a centred, non-cancelable dialog with a progress bar running from 0 to 100 and reports
 * completion to an ApplyCardProgressDialog.ProgressOverListener. onCreateView sets up the bar and
 * its indicator drawable. onStart makes the window transparent and 280 dp wide. setProgress then
 * moves the bar, and a value of exactly 100 dismisses the dialog and calls progressOver. Every
 * dismissal also calls the listener's onDissmiss, so the listener must be set before the dialog
 * can close.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.DensityUtil;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SaundProgressBar;
import com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub.ApplyCardProgressDialog;

public class UpdateProgressFragmentDialog extends DialogFragment {
    /**
     * Stays null until onCreateView runs; setProgress ignores calls made before then.
     */
    SaundProgressBar mRegularprogressbar;

    private ApplyCardProgressDialog.ProgressOverListener mProgressOverListener;

    /**
     * 获取当前的进度
     *
     * @return 当前的进度
     */
    public int getProgress() {
        // Reads straight from the bar, so it needs the view to be created first.
        return mRegularprogressbar.getProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_update_progress, null);
        mRegularprogressbar = (SaundProgressBar) view.findViewById(R.id.regularprogressbar);
        mRegularprogressbar.setMax(100);
        Drawable drawable = getResources().getDrawable(R.drawable.progress_indicator);
        // Widens the indicator's bounds to 5 px past its intrinsic width and keeps the intrinsic
        // height. The bar draws the indicator with these bounds.
        drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth() + 5, drawable.getIntrinsicHeight()));
        mRegularprogressbar.setProgressIndicator(drawable);
        mRegularprogressbar.setProgress(0);
        mRegularprogressbar.setVisibility(View.VISIBLE);
        // Back presses and outside touches cannot close the dialog; it closes through
        // setProgress(100) or an explicit dismiss.
        setCancelable(false);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Notifies the listener before the framework completes the dismissal.
        mProgressOverListener.onDissmiss();
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Sets the width to 280 dp converted to pixels by DensityUtil, while the height wraps the
        // content.
        getDialog().getWindow().setLayout(DensityUtil.dp2px(getActivity(), 280f), ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onStart();
    }

    /**
     * 设置Dialog进度条的进度
     *
     * @param s 要设置的进度
     */
    public void setProgress(int s) {
        if (mRegularprogressbar != null) {
            mRegularprogressbar.setProgress(s);
            // Completion needs an exact 100: a sequence such as 98 then 101 updates the bar but
            // never dismisses it or calls progressOver.
            if (s == 100) {
                dismiss();
                mProgressOverListener.progressOver();
            }
        }
    }

    public void setProgressOverListener(ApplyCardProgressDialog.ProgressOverListener mProgressOverListener) {
        this.mProgressOverListener = mProgressOverListener;
    }
}
