// Stand-in for androidx.activity's ComponentActivity.ReportFullyDrawnExecutor (the pending Runnable).
package androidx.activity;

public final class ReportFullyDrawnExecutor {
    public Runnable mRunnable;
}
