// Stand-in for zxing-android-embedded's InactivityTimer.
package idle;

public final class IdleTimer {
    public boolean suspended;

    public void activate() {
    }
}
