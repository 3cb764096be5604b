// Stand-in for IRecyclerView (com.aspsine.irecyclerview.IViewHolder): a ViewHolder that reports its
// position in the caller's own adapter (this stand-in adds no refresh header rows before it).
package com.aspsine.irecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class IViewHolder extends RecyclerView.ViewHolder {
    public IViewHolder(View itemView) {
        super(itemView);
    }

    public final int getIAdapterPosition() {
        return getAdapterPosition();
    }
}
