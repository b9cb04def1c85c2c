// Stand-in for androidx.core's ViewCompat.performReceiveContent.
package J;

import j.x_2;

public final class Q_2 {
    /** No receiver is registered here, so the whole payload is returned as not consumed. */
    public static Object h(x_2 view, g payload) {
        return payload;
    }
}
