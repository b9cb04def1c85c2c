// Stand-in for a helper of the metrics SDK's dependency graph.
package app.update;

import android.content.Context;

public final class UpdateHelper {
    public UpdateHelper(Context context, int kind) {
    }
}
