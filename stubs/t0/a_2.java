/*
 * Stand-in under the renamed name that the given view-binding code uses for the library's
 * ViewBindings.findChildViewById: the first view with that id under the root, or null.
 */
package t0;

import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T a(View rootView, int id) {
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int index = 0; index < group.getChildCount(); index++) {
                View view = group.getChildAt(index).findViewById(id);
                if (view != null) {
                    return (T) view;
                }
            }
        }
        return null;
    }
}
