// Stand-in for androidx.customview's ViewDragHelper.
package drag;

public class DragHelper {
    /** Nothing is ever dragged here, so nothing is left to settle. */
    public boolean continueSettling() {
        return false;
    }
}
