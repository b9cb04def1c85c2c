// Stand-in for material's SideSheetBehavior StateSettlingTracker.
package sheet;

public final class SettlingTracker {
    public Object behavior;
    public boolean pending;
    public int targetState;

    /**
     * Only stores the target; material's tracker also posts its settling runnable.
     */
    public void settleTo(int state) {
        targetState = state;
    }
}
