// Stand-in for an androidx.activity ComponentActivity helper.
package androidx.activity;

public final class l_2 {
    public static void a(l_2 helper) {
    }
}
