/*
 * Base view holder for group rows: the constructor makes the whole row clickable with the holder
 * as its own handler, and each click passes the adapter position to an optional group-click
 * listener, while expand and collapse are empty hooks for subclasses.
 */
package com.syterel.com.android.migym.util.recyclerview.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.util.recyclerview.interfaces.OnGroupClickListener;

public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a listener is set are dropped.
        if (listener != null)
        {
            // getAdapterPosition can return RecyclerView.NO_POSITION for a row that is not laid
            // out or was removed, and that value is passed on unchanged.
            listener.onGroupClick(getAdapterPosition());
        }
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    public void expand() {}

    public void collapse() {}
}
