/*
 * get builds a new manager on each call, where Glide reuses one per activity.
 */
package com.bumptech.glide.manager;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Stand-in for Glide's RequestManagerRetriever: gives the activity's request manager. */
public final class RequestManagerRetriever {
    private final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    public RequestManager get(Activity activity) {
        return new RequestManager(glide, activity);
    }
}
