package com.syterel.com.android.migym.util.recyclerview.interfaces;

/**
 * Told the adapter position of a tapped group row.
 */
public interface OnGroupClickListener {
    void onGroupClick(int flatPosition);
}
