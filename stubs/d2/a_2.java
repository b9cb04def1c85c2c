// Stand-in for kotlin.jvm.functions.Function0 under a shrunk name (b = invoke).
package d2;

public interface a_2 {
    Object b();
}
