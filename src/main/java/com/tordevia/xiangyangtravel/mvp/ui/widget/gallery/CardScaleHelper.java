package com.tordevia.xiangyangtravel.mvp.ui.widget.gallery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontal card list snap to the card nearest the centre and shrinks the cards the
 * further they are from it.
 */
public class CardScaleHelper {

    /**
     * Height scale of a card one card width away from the centre.
     */
    private static final float SIDE_SCALE = 0.9f;

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                scaleCards(view);
            }
        });
        recyclerView.post(() -> scaleCards(recyclerView));
    }

    private static void scaleCards(RecyclerView recyclerView) {
        float center = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getWidth() == 0) {
                continue;
            }
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float fraction = Math.min(1f, Math.abs(childCenter - center) / child.getWidth());
            child.setScaleY(1f - (1f - SIDE_SCALE) * fraction);
        }
    }
}
