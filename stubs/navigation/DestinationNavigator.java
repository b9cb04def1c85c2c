// Stand-in for androidx.navigation's Navigator.
package navigation;

import android.os.Bundle;

public interface DestinationNavigator {
    ImageSource navigate(ImageSource destination, Bundle args, NavigateOptions options);

    ControllerNavigatorState getState();
}
