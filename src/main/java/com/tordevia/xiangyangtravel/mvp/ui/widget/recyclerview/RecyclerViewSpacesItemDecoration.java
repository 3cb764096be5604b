/*
 * Applies the same four pixel offsets to every item, read from the caller's map each time offsets
 * are computed. Later changes to that map therefore show on the next layout. First and last items
 * get no special case, so the list edges get the same space as the gaps between items.
 */
package com.tordevia.xiangyangtravel.mvp.ui.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Space around every item, in px, by the keys "top_decoration", "bottom_decoration",
 * "left_decoration" and "right_decoration"; a missing key means no space.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TOP_DECORATION = "top_decoration";
    private static final String BOTTOM_DECORATION = "bottom_decoration";
    private static final String LEFT_DECORATION = "left_decoration";
    private static final String RIGHT_DECORATION = "right_decoration";

    /**
     * Kept as given, not copied. A null map makes every offset lookup throw.
     */
    private final Map<String, Integer> spaces;

    public RecyclerViewSpacesItemDecoration(Map<String, Integer> spaces) {
        this.spaces = spaces;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Rect.set takes left, top, right, bottom in that order; for example, {left_decoration=8,
        // bottom_decoration=16} yields (8, 0, 0, 16).
        outRect.set(space(LEFT_DECORATION), space(TOP_DECORATION), space(RIGHT_DECORATION), space(BOTTOM_DECORATION));
    }

    private int space(String key) {
        Integer value = spaces.get(key);
        // Checking for null before unboxing keeps a missing key from throwing.
        return value == null ? 0 : value;
    }
}
