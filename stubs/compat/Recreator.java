// Stand-in for androidx.core's ActivityRecreator hooks; none is looked up here, so the plain recreate is used.
package compat;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class Recreator {
    public static Class threadClass;
    public static Field mainThreadField;
    public static Field tokenField;
    public static Method stopMethod;
    public static Method legacyStopMethod;
    public static Method relaunchMethod;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
