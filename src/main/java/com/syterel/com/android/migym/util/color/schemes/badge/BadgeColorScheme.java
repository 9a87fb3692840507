package com.syterel.com.android.migym.util.color.schemes.badge;

import android.graphics.Color;

import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;

/**
 * Colours of the unread badge: the configured ones, else white on the brand colour.
 */
public class BadgeColorScheme {

    private BadgeColorScheme() {
        throw new IllegalStateException("BadgeColorScheme Utility class");
    }

    public static int getBackgroundColor() {
        return MiGymColorUtil.getColor("badge_background_color", MiGymColorUtil.brandColor());
    }

    public static int getForegroundColor() {
        return MiGymColorUtil.getColor("badge_foreground_color", Color.WHITE);
    }
}
