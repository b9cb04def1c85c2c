// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (a started, b resumed counts; c pause, d stop sent).
package androidx.lifecycle;

public final class E {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public final u_2 f_2 = new u_2();
}
