// Stand-in for Glide's FrameWaiter.
package com.bumptech.glide.manager;

import ui.BaseActivity;

public interface FrameWaiter {
    void registerSelf(BaseActivity activity);
}
