/*
 * Intercepts content an input method commits and hands it to the listener's view as a
 * ContentInfoCompat instead of passing it straight to the wrapped connection. The platform
 * InputContentInfo sits two wrappers deep, and each read reaches it through two impl casts. When
 * the lowest flag bit is set, permission is requested first and the granted info is placed in a
 * copied extras bundle. The call reports success itself only when the view consumes everything;
 * otherwise it falls back to the wrapped connection.
 */
package androidx.core.view.inputmethod;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class InputConnectionCompatWrapper extends InputConnectionWrapper {
    public final OnCommitContentListener listener;

    public InputConnectionCompatWrapper(InputConnection inputConnection, OnCommitContentListener listener) {
        // The false argument makes the wrapper immutable, so setTarget cannot later swap in a
        // different connection.
        super(inputConnection, false);
        this.listener = listener;
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        InputContentInfoCompat wrapped = inputContentInfo == null ? null : new InputContentInfoCompat(8, new InputContentInfoCompat(7, inputContentInfo));

        Bundle extras = bundle;
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((InputContentInfoCompat) wrapped.impl).impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // Falls back to the wrapped connection with the original arguments and the
                // caller's unmodified bundle.
                return super.commitContent(inputContentInfo, flags, bundle);
            }
            InputContentInfo grantedInfo = (InputContentInfo) ((InputContentInfoCompat) wrapped.impl).impl;
            // Copies the bundle rather than writing into the caller's; a null bundle yields a
            // fresh empty one.
            Bundle bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", grantedInfo);
            extras = bundle2;
        }

        ClipDescription description = ((InputContentInfo) ((InputContentInfoCompat) wrapped.impl).impl).getDescription();
        InputContentInfoCompat inner = (InputContentInfoCompat) wrapped.impl;
        Uri contentUri = ((InputContentInfo) inner.impl).getContentUri();
        ClipData.Item item = new ClipData.Item(contentUri);
        ClipData clipData = new ClipData(description, item);
        ContentInfoCompat.BuilderCompat builder;
        // Both builder paths receive the same single-item clip and the same source value 2; only
        // the builder class differs by SDK level.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoCompat.BuilderCompat31Impl(clipData, 2);
        } else {
            ContentInfoCompat.BuilderCompatImpl legacyBuilder = new ContentInfoCompat.BuilderCompatImpl();
            builder = legacyBuilder;
            legacyBuilder.mClip = clipData;
            legacyBuilder.mSource = 2;
        }
        builder.setLinkUri(((InputContentInfo) inner.impl).getLinkUri());
        builder.setExtras(extras);
        ContentInfoCompat payload = builder.build();

        // A null result means the view consumed the whole payload, so the call returns true
        // without ever reaching the wrapped connection.
        if (ViewCompat.performReceiveContent((OnReceiveContentViewBehavior) this.listener.view, payload) == null) {
            return true;
        }

        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
