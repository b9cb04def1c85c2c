// Stand-in for Glide's ModelLoaderFactory.
package app.loaders;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
