/*
 * Makes the title into a single-line marquee text view, and the subtitle as well for account
 * headers, provided the view exists and its text is non-empty.
 */
package com.syterel.com.android.migym.util.custom.textviews;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syterel.com.migym.memberme.R;

/**
 * Lets a header's title and subtitle scroll sideways (marquee) when they are too long to fit.
 */
public class FloatingTextviewUtil {

    private FloatingTextviewUtil() {
        throw new IllegalStateException("FloatingTextviewUtil Utility class");
    }

    /**
     * The given texts only decide whether a view scrolls; they are not written into the views.
     */
    public static void enableFlowingTextViews(String title, String subtitle, View rootView, Context context,
                                              boolean isAccountHeader) {
        enableFlowing(rootView.findViewById(R.id.title), title);
        if (isAccountHeader) {
            enableFlowing(rootView.findViewById(R.id.sub_title), subtitle);
        }
    }

    private static void enableFlowing(TextView textView, String text) {
        // A missing view or an empty text leaves the view untouched.
        if (textView != null && !TextUtils.isEmpty(text)) {
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            // A repeat limit of -1 makes the marquee repeat without end.
            textView.setMarqueeRepeatLimit(-1);
            // A marquee moves only while its view is selected.
            textView.setSelected(true);
        }
    }
}
