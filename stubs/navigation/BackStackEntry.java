// Stand-in for androidx.navigation's NavBackStackEntry.
package navigation;

import android.os.Bundle;

public class BackStackEntry {
    public final ImageSource destination;
    private final Bundle arguments;

    public BackStackEntry(ImageSource destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
