// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics.
package app.intrinsics;

import java.util.Objects;

public final class Checks {
    /**
     * Kotlin's message also names the calling class and method, but this one names only the
     * parameter.
     */
    public static void checkParam(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
