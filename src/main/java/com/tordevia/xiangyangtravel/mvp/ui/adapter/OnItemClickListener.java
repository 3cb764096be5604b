/*
 * Callback for an item click that receives the position, the item of type T and the clicked view.
 */
package com.tordevia.xiangyangtravel.mvp.ui.adapter;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(int position, T t, View view);
}
