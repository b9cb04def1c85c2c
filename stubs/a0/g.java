package a0;

import android.content.Context;
import android.os.Bundle;

import navigation.ImageSource;

/** Stand-in for androidx.navigation's NavBackStackEntry: a destination on the back stack. */
public final class g {
    public final Context a;
    public final ImageSource b;
    public final Bundle args;

    public g(Context context, ImageSource destination, Bundle args) {
        this.a = context;
        this.b = destination;
        this.args = args;
    }

    public Bundle c() {
        return args;
    }
}
