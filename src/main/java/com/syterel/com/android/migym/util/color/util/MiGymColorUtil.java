package com.syterel.com.android.migym.util.color.util;

import android.graphics.Color;

import com.syterel.com.android.migym.data.local.business.GymConfig;

/**
 * The configured colours as colour ints, with a default for each colour the configuration lacks.
 */
public class MiGymColorUtil {

    public static final String BRAND_COLOR = "brand_color";
    public static final String BACKGROUND_COLOR = "background_color";
    public static final String TEXT_COLOR = "text_color";
    public static final String HEADER_TEXT_COLOR = "header_text_color";

    private MiGymColorUtil() {
        throw new IllegalStateException("MiGymColorUtil Utility class");
    }

    /**
     * The configured colour of that name, or the default when it is missing or unreadable.
     */
    public static int getColor(String name, int defaultColor) {
        try {
            String color = GymConfig.getInstance().getColor(name);
            return color == null ? defaultColor : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    public static int brandColor() {
        return getColor(BRAND_COLOR, Color.parseColor("#1565C0"));
    }

    public static int getBackgroundColor() {
        return getColor(BACKGROUND_COLOR, Color.WHITE);
    }

    public static int getTextColor() {
        return getColor(TEXT_COLOR, Color.BLACK);
    }

    /**
     * Text colour on the brand colour: the configured header text colour, or else black or white,
     * whichever reads on the brand colour.
     */
    public static int getBackgroundColorAsTextColorWithOverrideEnabled() {
        int brand = brandColor();
        double luminance = (0.299 * Color.red(brand) + 0.587 * Color.green(brand) + 0.114 * Color.blue(brand)) / 255;
        return getColor(HEADER_TEXT_COLOR, luminance > 0.5 ? Color.BLACK : Color.WHITE);
    }
}
