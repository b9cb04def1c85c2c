// Stand-in for androidx.core's TypefaceCompat (impl = the platform implementation).
package typeface;

public final class TypefaceLoader {
    public static final TypefaceImpl impl = new TypefaceImpl();
}
