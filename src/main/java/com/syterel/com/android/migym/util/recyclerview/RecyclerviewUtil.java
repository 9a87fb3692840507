/*
 * Gives a RecyclerView a vertical LinearLayoutManager and the fixed-size flag, and returns the
 * same view so the call can be chained.
 */
package com.syterel.com.android.migym.util.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up a vertical list.
 */
public class RecyclerviewUtil {

    private RecyclerviewUtil() {
        throw new IllegalStateException("RecyclerviewUtil Utility class");
    }

    public static RecyclerView initializeRecyclerView(RecyclerView recyclerView, Context context, boolean hasFixedSize) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Pass true only when item changes never alter the list's own size.
        recyclerView.setHasFixedSize(hasFixedSize);
        return recyclerView;
    }
}
