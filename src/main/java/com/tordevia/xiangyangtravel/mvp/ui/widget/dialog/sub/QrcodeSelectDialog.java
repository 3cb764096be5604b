/*
 * Builds the sheet's rows in code when a listener is set: two option rows that report position 1
 * or 2, and a cancel row with no action. The rows are stacked in a white vertical layout pinned to
 * the bottom at full width. Every row dismisses the dialog before running its action.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.dialog.sub;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;

/**
 * Bottom sheet choosing the ride code (position 1) or the employee code (position 2); setting the
 * listener shows it. Cancel just closes it.
 */
public class QrcodeSelectDialog extends Dialog {

    public QrcodeSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public QrcodeSelectDialog setOnItemClickListener(final OnItemClickListener listener) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // A null listener does not fail here. It throws only when one of the two option rows is
        // tapped.
        root.addView(item(getContext().getString(R.string.txt_qr_code), () -> listener.onItemClick(1)));
        root.addView(item(getContext().getString(R.string.txt_employee_qrcode), () -> listener.onItemClick(2)));
        root.addView(item("取消", null));
        setContentView(root);
        // The window is set before show, so the first display already sits at the bottom and spans
        // the screen width.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Calling this again replaces the content with freshly built rows and shows the dialog
        // again.
        show();
        return this;
    }

    private TextView item(String text, final Runnable action) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        // Converts 14 dp to pixels with truncation; at density 3.0 this gives 42 px on each side.
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(v -> {
            // Dismissing first means the sheet is already closed even if the action throws.
            dismiss();
            if (action != null) {
                action.run();
            }
        });
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
