package com.syterel.com.android.migym.features.home.navigationview.listener;

/**
 * Receives taps and long presses on the navigation drawer, by item or view id.
 */
public interface NavigationDrawerListener {

    void onNavMenuItemClickListener(int itemId);

    void onNavMenuItemLongClickListener(int viewId);
}
