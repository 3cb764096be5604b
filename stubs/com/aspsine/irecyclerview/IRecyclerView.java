// Stand-in for IRecyclerView (com.aspsine.irecyclerview.IRecyclerView): a RecyclerView; only its
// type is used (a view binding looks it up by id).
package com.aspsine.irecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class IRecyclerView extends RecyclerView {
    public IRecyclerView(Context context) {
        super(context);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
