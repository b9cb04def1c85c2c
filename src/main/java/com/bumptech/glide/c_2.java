package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import java.io.File;

import app.quest.auth.AuthState;

import ru.elterio.quest.AuthActivity;

import ui.BaseActivity;

/**
 * A class the shrinker merged: the app's sign-out (r) and material's getColorStateList (w).
 */
public final class c_2 {

    /** Signs out: the cached session and the token are gone and the sign-in screen opens. */
    public static void r() {
        AuthState self = AuthActivity.x;
        BaseActivity activity = self.activity;
        new File(activity.getCacheDir(), "cacheAuth.txt").delete();
        self.token = null;
        activity.startActivity(new Intent(activity, AuthActivity.class));
        activity.finishAffinity();
    }

    public static ColorStateList w(Context context, TypedArray attributes, int index) {
        return attributes.getColorStateList(index);
    }
}
