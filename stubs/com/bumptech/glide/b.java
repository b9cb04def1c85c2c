package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

/** Stand-in for Glide: a(context) is the one instance, e its request-manager retriever. */
public final class b {
    private static b instance;
    public final Retriever e = new Retriever();

    public static synchronized b a(Context context) {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    /** Stand-in for Glide's RequestManagerRetriever: c gives the activity's request manager. */
    public final class Retriever {
        public m_2 c(Activity activity) {
            return new m_2(b.this, activity);
        }
    }
}
