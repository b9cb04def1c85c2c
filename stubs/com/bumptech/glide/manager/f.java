// Stand-in for Glide's FrameWaiter.
package com.bumptech.glide.manager;

import ui.BaseActivity;

public interface f {
    void a(BaseActivity activity);
}
