// Stand-in for kotlin.jvm.internal.Intrinsics under shrunk names: d and e are its null checks.
package e2;

import kotlin.jvm.internal.Intrinsics;

public final class f {
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }
}
