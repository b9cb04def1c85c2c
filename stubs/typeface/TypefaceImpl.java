// Stand-in for androidx.core's TypefaceCompatBaseImpl.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import support.FontResult;

public final class TypefaceImpl {
    /** No font files are served here, so no typeface is made. */
    public Typeface createFromFonts(Context context, FontResult[] fonts, int style) {
        return null;
    }
}
