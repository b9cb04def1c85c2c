// Stand-in for androidx.activity's FullyDrawnReporter executor (b is the pending Runnable).
package androidx.activity;

public final class j_2 {
    public Runnable b;
}
