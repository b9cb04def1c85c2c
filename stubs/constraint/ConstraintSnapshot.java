// Stand-in for ConstraintLayout's ConstraintSet (capture = clone).
package constraint;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintSnapshot {
    public void capture(ConstraintLayout layout) {
    }
}
