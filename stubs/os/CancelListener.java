// Stand-in for androidx.core's CancellationSignal.OnCancelListener.
package os;

public interface CancelListener {
    void onCancel();
}
