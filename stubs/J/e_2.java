// Stand-in for androidx.core's legacy ContentInfoCompat builder (below API 31).
package J;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class e_2 implements d_2 {
    public ClipData b;
    public int c;

    @Override
    public void o(Uri linkUri) {
    }

    @Override
    public void n(Bundle extras) {
    }

    @Override
    public g g() {
        return new g();
    }
}
