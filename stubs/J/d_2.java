// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat.
package J;

import android.net.Uri;
import android.os.Bundle;

public interface d_2 {
    void o(Uri linkUri);

    void n(Bundle extras);

    g g();
}
