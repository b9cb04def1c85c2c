// Stand-in for Glide's Lifecycle (c = addListener, d = removeListener).
package com.bumptech.glide.manager;

public interface g {
    void c(h_2 listener);

    void d(h_2 listener);
}
