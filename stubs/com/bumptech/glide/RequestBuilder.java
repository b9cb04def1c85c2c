package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for Glide's RequestBuilder: load sets the image's URL, into loads it (OkHttp, off the main
 * thread) into the ImageView; an empty URL clears the view.
 */
public final class RequestBuilder {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    public final Glide glide;
    public final RequestManager manager;
    public final Class resourceClass;
    public final Context context;
    private String url;

    public RequestBuilder(Glide glide, RequestManager manager, Class resourceClass, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    public RequestBuilder load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        view.setImageDrawable(null);
        if (url == null || url.isEmpty()) {
            return;
        }
        String source = url;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(source).build()).execute()) {
                byte[] bytes = response.body().bytes();
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (response.isSuccessful() && bitmap != null) {
                    main.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (IOException | IllegalArgumentException e) {
                // A map that cannot be fetched leaves the view empty, as Glide shows no placeholder here.
            }
        }).start();
    }
}
