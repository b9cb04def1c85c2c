// Stand-in for kotlinx.coroutines' DisposableHandle.
package jobs;

public interface PendingHandle {
    void stopPending();
}
