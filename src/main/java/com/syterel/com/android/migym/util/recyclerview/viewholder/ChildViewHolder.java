/*
 * Adds nothing to RecyclerView.ViewHolder; subclasses pass in the inflated row view and add their
 * own fields.
 */
package com.syterel.com.android.migym.util.recyclerview.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row under an expanded group.
 */
public abstract class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
