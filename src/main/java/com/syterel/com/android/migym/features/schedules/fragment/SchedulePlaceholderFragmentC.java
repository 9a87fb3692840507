/*
 * Declares an empty final class with no fields or methods.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

public final class SchedulePlaceholderFragmentC {
}
