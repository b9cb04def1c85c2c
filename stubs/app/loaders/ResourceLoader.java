// Stand-in for Glide's ResourceLoader (the second argument is the inner loader or its factory).
package app.loaders;

import android.content.Context;

public final class ResourceLoader implements Loader {
    public ResourceLoader(Context context, Object inner) {
    }
}
