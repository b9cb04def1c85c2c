package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's RequestManager of one context. */
public final class m_2 {
    public final b a;
    public final Context b;

    public m_2(b glide, Context context) {
        this.a = glide;
        this.b = context;
    }
}
