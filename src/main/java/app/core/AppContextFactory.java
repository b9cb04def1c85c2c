/*
 * Supplies app-level services from a stored Context, with an int kind fixed at construction
 * choosing what build returns. It acts as an emoji metadata loader that runs loading on a
 * short-lived background thread. It also provides the system ConnectivityManager, and as a loader
 * factory it maps each kind to a ContextLoader or a ResourceLoader.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.ConnectivityManager;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.LoadRunnable;
import androidx.emoji2.text.NamedThreadFactory;

import app.inject.Provider;
import app.loaders.ContextLoader;
import app.loaders.Loader;
import app.loaders.LoaderFactory;
import app.loaders.LoaderRegistry;
import app.loaders.ResourceLoader;
import app.shape.Action;

import java.io.InputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppContextFactory implements EmojiCompat.MetadataRepoLoader, Provider, LoaderFactory {
    /**
     * Fixed per instance and read only by build. The Context-only constructor sets 2, which build
     * handles in its default branch.
     */
    public final int kind;
    public final Context context;

    public AppContextFactory(Context context) {
        this.kind = 2;
        // Keeps the application context rather than the one given, so a factory made from an
        // activity does not hold on to that activity.
        this.context = context.getApplicationContext();
    }

    public AppContextFactory(Context context, Action action) {
        // Kind 0 reaches build's default branch, giving a ContextLoader built with 2.
        this.kind = 0;
        this.context = context;
    }
    public AppContextFactory(Context context, int i2) {
        // Takes the kind directly; AppGraph passes 1 here, which also ends in build's default
        // branch.
        this.kind = i2;
        this.context = context;
    }

    @Override
    public final void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        // No core threads and at most one worker; with allowCoreThreadTimeOut that thread exits
        // after 15 idle seconds, so nothing stays alive once loading is done.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The pool is handed to LoadRunnable along with this loader and the callback.
        threadPoolExecutor.execute(new LoadRunnable(this, callback, threadPoolExecutor, 0));
    }
    @Override
    public final Object get() {
        // "connectivity" is the Context.CONNECTIVITY_SERVICE name, so the cast matches what the
        // platform returns.
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }

    // The loader built depends on the kind this factory was created with
    @Override
    public final Loader build(LoaderRegistry registry) {
        // Kinds 8 and 11 give ContextLoaders built with 0 and 1. Kinds 9 and 10 wrap a registry
        // loader from Integer to AssetFileDescriptor or InputStream. Kinds 5, 6 and 7 build the
        // same ResourceLoader around this factory, and every other kind, including 0, 1 and 2,
        // falls to the default.
        switch (this.kind) {
            case 11: {
                Context context = this.context;
                return new ContextLoader(context, 1);
            }
            case 8: {
                Context context = this.context;
                return new ContextLoader(context, 0);
            }
            case 9: {
                // The registry is queried on each build call, so the delegate is whatever the
                // registry holds at that moment.
                Loader descriptorLoader =
                        registry.get(Integer.class, AssetFileDescriptor.class);
                Context context = this.context;
                return new ResourceLoader(context, descriptorLoader);
            }
            case 10: {
                Loader streamLoader =
                        registry.get(Integer.class, InputStream.class);
                Context context = this.context;
                return new ResourceLoader(context, streamLoader);
            }
            case 5: {
                Context context = this.context;
                return new ResourceLoader(context, this);
            }
            case 6: {
                Context context = this.context;
                return new ResourceLoader(context, this);
            }
            case 7: {
                Context context = this.context;
                return new ResourceLoader(context, this);
            }
            default: {
                Context context = this.context;
                return new ContextLoader(context, 2);
            }
        }
    }
}
