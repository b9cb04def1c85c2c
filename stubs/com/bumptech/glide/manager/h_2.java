// Stand-in for Glide's LifecycleListener.
package com.bumptech.glide.manager;

public interface h_2 {
    void j();
}
