// Stand-in for material's ViewUtils.OnApplyWindowInsetsListener.
package viewutil;

import android.view.View;

import insets.WindowInsetsInfo;

public interface InsetsListener {
    WindowInsetsInfo onApplyInsets(View view, WindowInsetsInfo insets, InitialPadding padding);
}
