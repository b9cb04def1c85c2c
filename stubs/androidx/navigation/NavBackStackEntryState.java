package androidx.navigation;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for androidx.navigation's NavBackStackEntryState (a saved back stack entry). */
public final class NavBackStackEntryState implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
