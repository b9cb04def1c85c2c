// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (c = fetchFonts, b = cleanUp,
// d = lock, h = callback).
package androidx.emoji2.text;

import android.content.Context;

import app.core.AppHelper;
import support.FontResult;

public final class FontRequestMetadataLoader {
    public Context a;
    public AppHelper c;
    public final Object d = new Object();
    public EmojiCompat.MetadataRepoLoaderCallback h;

    /** There is no font provider here, so fetching fails. */
    public FontResult c() {
        throw new IllegalStateException("No font provider");
    }

    public void b() {
        synchronized (d) {
            h = null;
        }
    }
}
