/*
 * Shows a centred progress dialog fragment that moves a bar from dialog_update_progress and
 * reports through the nested ProgressOverListener. onCreateView only finds the bar. Its maximum,
 * indicator and starting value come from the layout and the bar itself, and the fragment stays
 * cancelable. onStart gives the window a transparent background and a width of 280 dp.
 * setProgress(100) dismisses the fragment and calls progressOver, and every dismissal calls
 * onDissmiss.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.ui.DensityUtil;
import com.tordevia.xiangyangtravel.mvp.ui.widget.SaundProgressBar;

public class ApplyCardProgressDialog extends DialogFragment {
    /**
     * Stays null until onCreateView runs; setProgress ignores earlier calls.
     */
    SaundProgressBar mRegularprogressbar;

    private ProgressOverListener mProgressOverListener;

    /**
     * 获取当前的进度
     *
     * @return 当前的进度
     */
    public int getProgress() {
        return mRegularprogressbar.getProgress();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before content is added, which happens after
        // this method returns the view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_update_progress, null);
        mRegularprogressbar = (SaundProgressBar) view.findViewById(R.id.regularprogressbar);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Calls the listener with no null check, so setProgressOverListener must run before any
        // dismissal, including a back press or an outside touch.
        mProgressOverListener.onDissmiss();
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.CENTER);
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
            // Compares against the literal 100 whatever the bar's maximum is, so a bar with a
            // different max still completes only at 100.
            if (s == 100) {
                dismiss();
                mProgressOverListener.progressOver();
            }
        }
    }

    public void setProgressOverListener(ProgressOverListener progressOverListener) {
        mProgressOverListener = progressOverListener;
    }

    /**
     * progressOver fires when progress reaches 100 and onDissmiss fires on each dismissal, so a
     * completed run triggers both.
     */
    public interface ProgressOverListener {
        void progressOver();

        void onDissmiss();
    }
}
