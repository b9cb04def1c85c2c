// Stand-in for Glide's Uri/Context model loaders.
package app.loaders;

import android.content.Context;

public final class ContextLoader implements Loader {
    public ContextLoader(Context context, int kind) {
    }
}
