// Stand-in for emoji2's background load Runnable.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import app.core.AppContextFactory;

public final class l_2 implements Runnable {
    public l_2(AppContextFactory factory, com.bumptech.glide.d_2 callback, ThreadPoolExecutor executor, int kind) {
    }

    @Override
    public void run() {
    }
}
