/*
 * Declares an empty final class with no fields or methods.
 */
package com.syterel.com.android.migym.features.home.navigationview.view;

public final class NavigationDrawerHelper2 {
}
