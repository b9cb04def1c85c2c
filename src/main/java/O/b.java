package O;

import A0.n_2;

import J.Q_2;
import J.d_2;
import J.e_2;
import J.g;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import j.x_2;

public final class b extends InputConnectionWrapper {
    public final I2.b a;

    public b(InputConnection inputConnection, I2.b listener) {
        // false makes the wrapper non-mutable, so the wrapped connection cannot be replaced later.
        super(inputConnection, false);
        this.a = listener;
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        n_2 wrapped = inputContentInfo == null ? null : new n_2(8, new n_2(7, inputContentInfo));

        Bundle extras = bundle;
        // Bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION; only then is read
        // permission requested and the content info added to the extras.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((n_2) wrapped.b_2).b_2).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request fails, the original arguments go to the wrapped
                // connection unchanged.
                return super.commitContent(inputContentInfo, flags, bundle);
            }
            InputContentInfo grantedInfo = (InputContentInfo) ((n_2) wrapped.b_2).b_2;
            // Copies the caller's bundle so adding the extra never alters the bundle that was
            // passed in.
            Bundle bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", grantedInfo);
            extras = bundle2;
        }

        ClipDescription description = ((InputContentInfo) ((n_2) wrapped.b_2).b_2).getDescription();
        n_2 inner = (n_2) wrapped.b_2;
        Uri contentUri = ((InputContentInfo) inner.b_2).getContentUri();
        ClipData.Item item = new ClipData.Item(contentUri);
        ClipData clipData = new ClipData(description, item);
        d_2 builder;
        // Both builder paths use the same clip data and the same source value, 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new n_2(clipData, 2);
        } else {
            e_2 legacyBuilder = new e_2();
            builder = legacyBuilder;
            legacyBuilder.b = clipData;
            legacyBuilder.c = 2;
        }
        builder.o(((InputContentInfo) inner.b_2).getLinkUri());
        builder.n(extras);
        g payload = builder.g();

        // A null result counts as handled; any other result falls through to the wrapped
        // connection.
        if (Q_2.h((x_2) this.a.b, payload) == null) {
            return true;
        }

        // Passes the original flags and bundle, not the extras built above.
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
