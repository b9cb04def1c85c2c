package a0;

import android.os.Bundle;

import navigation.ImageSource;

/** Stand-in for androidx.navigation's Navigator: shows a destination, if it is of its kind. */
public abstract class Navigator {
    public abstract boolean navigate(ImageSource destination, Bundle args);
}
