// Stand-in for androidx.core's WindowInsetsCompat.Impl.
package insets;

import graphics.InsetValues;

public interface WindowInsetsImpl {
    InsetValues getInsets(int typeMask);
}
