// Stand-in for Glide's MultiModelLoaderFactory.
package app.loaders;

public interface LoaderRegistry {
    Loader get(Class modelClass, Class dataClass);
}
