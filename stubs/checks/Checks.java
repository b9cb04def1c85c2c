// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics (parameter check).
package checks;

public final class Checks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
