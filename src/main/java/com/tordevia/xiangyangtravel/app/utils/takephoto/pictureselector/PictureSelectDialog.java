/*
 * Builds its content in code when the listener is set: setOnItemClickListener lays out three rows
 * in a white vertical list, pins the window to the bottom at full width and shows it. Every row
 * dismisses the dialog when tapped and then runs its action, so the callback runs after dismiss.
 */
package com.tordevia.xiangyangtravel.app.utils.takephoto.pictureselector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom sheet offering camera (type Constant.CAMERA) or album (Constant.ALBUM); setting the
 * listener shows it. Cancel just closes it.
 */
public class PictureSelectDialog extends Dialog {

    public PictureSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public PictureSelectDialog setOnItemClickListener(final PictureSelectCallBack callBack) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(item("拍照", () -> callBack.ItemClick(Constant.CAMERA)));
        root.addView(item("从相册选择", () -> callBack.ItemClick(Constant.ALBUM)));
        root.addView(item("取消", null));
        setContentView(root);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Calling this again replaces the content view and shows the dialog again with the new
        // callback.
        show();
        return this;
    }

    private TextView item(String text, final Runnable action) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        // The padding is 14 dp converted to pixels: at density 3.0 it is 42 px on each side.
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(v -> {
            dismiss();
            if (action != null) {
                action.run();
            }
        });
        return view;
    }

    public interface PictureSelectCallBack {
        void ItemClick(int type);
    }
}
