// Stand-in for the app store SDK's name of a platform type.
package platform;

public final class SdkTypes {
    public static Object describe(Object type) {
        return String.valueOf(type);
    }
}
