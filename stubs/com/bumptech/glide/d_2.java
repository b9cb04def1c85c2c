package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Stand-in for a class the shrinker merged from several libraries: core's Preconditions (g, h) and TypefaceCompatUtil.mmap (K), emoji2's
 * load callback (P, M), and the update SDK's service helpers.
 */
public class d_2 {

    public static MappedByteBuffer K(Context context, Uri uri) {
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** The emoji metadata loaded: nothing here waits for it. */
    public void P(auth.MetadataRepo repo) {
    }

    /** Loading the emoji metadata failed: nothing here waits for it. */
    public void M(Throwable error) {
    }

    public static void g(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void h(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    /** The update SDK's unbind: a connection that is not (or no longer) bound is ignored. */
    public static void d0(Context context, android.content.ServiceConnection connection) {
        if (connection == null) {
            return;
        }
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException notBound) {
            // already unbound
        }
    }

    /** The update SDK's start of a store activity that answers through the receiver. */
    public static void Q(Context context, android.content.Intent intent, app.update.ResultCallback receiver) {
        intent.putExtra("resultReceiver", receiver);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
