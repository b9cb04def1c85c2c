// Stand-in for emoji2's background load Runnable.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import app.core.AppContextFactory;

public final class LoadRunnable implements Runnable {
    public LoadRunnable(AppContextFactory factory, EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor, int kind) {
    }

    /**
     * Does nothing, so no emoji metadata loads and the callback is never called; emoji2's loader
     * loads the metadata and calls back.
     */
    @Override
    public void run() {
    }
}
