// Stand-in for zxing-android-embedded's InactivityTimer power-state receiver.
package idle;

public final class IdleTimerReceiver {
    public IdleTimer timer;
}
