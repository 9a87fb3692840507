/*
 * Stand-in under the renamed name that the given DAO code uses for Room's StringUtil: b makes a
 * builder, a appends that many comma-separated placeholders.
 */
package m0;

import androidx.room.util.StringUtil;

public final class f_2 {
    private f_2() {
    }

    public static StringBuilder b() {
        return StringUtil.newStringBuilder();
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
