// Stand-in for an androidx.activity ComponentActivity helper.
package androidx.activity;

public final class ComponentActivityHelper {
    public static void run(ComponentActivityHelper helper) {
    }
}
