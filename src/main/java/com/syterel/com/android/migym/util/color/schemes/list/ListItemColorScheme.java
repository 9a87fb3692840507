/*
 * Resolves each list-row colour from its configuration key through MiGymColorUtil.getColor. When a
 * colour is not configured it falls back to the screen colour, the brand colour or light grey.
 */
package com.syterel.com.android.migym.util.color.schemes.list;

import android.graphics.Color;

import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;

/**
 * Colours of list rows: the configured ones, else the screen's background and text colours.
 */
public class ListItemColorScheme {

    private ListItemColorScheme() {
        throw new IllegalStateException("ListItemColorScheme Utility class");
    }

    public static int getBackgroundColor() {
        return MiGymColorUtil.getColor("list_background_color", MiGymColorUtil.getBackgroundColor());
    }

    public static int getTextColor() {
        return MiGymColorUtil.getColor("list_text_color", MiGymColorUtil.getTextColor());
    }

    public static int getIconColor() {
        // Icons fall back to the brand colour, not to the text colour.
        return MiGymColorUtil.getColor("list_icon_color", MiGymColorUtil.brandColor());
    }

    public static int getHorizontalDividerColor() {
        // The divider's default is a fixed light grey, not a configured colour.
        return MiGymColorUtil.getColor("list_divider_color", Color.LTGRAY);
    }
}
