// Stand-in for the older version's framework (com.myworkframe.activity.WfBaseActivity): the base of
// its screens, a support-v4 FragmentActivity whose content sits under a WfTitleBar.
package com.myworkframe.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.myworkframe.view.titlebar.WfTitleBar;

public class WfBaseActivity extends FragmentActivity {
    protected LayoutInflater mInflater;
    private WfTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInflater = LayoutInflater.from(this);
        titleBar = new WfTitleBar(this);
    }

    /** Shows the layout below the title bar. */
    public void setWfContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mInflater.inflate(layoutResID, root, true);
        setContentView(root);
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** For worker threads: the toast is shown on the main thread. */
    public void showToastInThread(final String text) {
        runOnUiThread(() -> showToast(text));
    }

    public void showToastInThread(int resId) {
        showToastInThread(getString(resId));
    }

    public WfTitleBar getWfTitleBar() {
        return titleBar;
    }
}
