// Stand-in for kotlin.Unit under a shrunk name (a = the instance).
package S1;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
