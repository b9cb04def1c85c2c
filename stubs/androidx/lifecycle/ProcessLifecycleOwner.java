// Stand-in for androidx.lifecycle's ProcessLifecycleOwner.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    /**
     * Both flags start false here, while androidx starts them true.
     */
    public boolean pauseSent;
    public boolean stopSent;
    public final LifecycleRegistry registry = new LifecycleRegistry();
}
