package com.tordevia.xiangyangtravel.mvp.ui.widget.gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Card sizes of a horizontal card gallery: each card is narrower than the list so that the
 * neighbours show at both sides, and the first and last cards are inset so they can be centred.
 */
public class CardAdapterHelper {

    /**
     * Gap on each side of a card, dp.
     */
    private static final int PAGE_PADDING = 15;
    /**
     * Width of the neighbour card shown at each side, dp.
     */
    private static final int SHOW_LEFT_CARD_WIDTH = 15;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        params.width = parent.getWidth() - dp(parent, 2 * (PAGE_PADDING + SHOW_LEFT_CARD_WIDTH));
        itemView.setLayoutParams(params);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = dp(itemView, PAGE_PADDING);
        itemView.setPadding(padding, 0, padding, 0);
        int edge = padding + dp(itemView, SHOW_LEFT_CARD_WIDTH);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        params.leftMargin = position == 0 ? edge : 0;
        params.rightMargin = position == itemCount - 1 ? edge : 0;
        itemView.setLayoutParams(params);
    }

    private static int dp(View view, int dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
