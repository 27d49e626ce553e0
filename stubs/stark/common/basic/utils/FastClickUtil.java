// Stand-in for the maker's own framework library (stark.common.basic), which is not served.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static long sLastClick = Long.MIN_VALUE / 2;

    /** True for a click within half a second of the last one. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now >= sLastClick && now - sLastClick < 500;
        sLastClick = now;
        return fast;
    }
}
