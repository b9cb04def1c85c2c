// Stand-in for Glide's ModelLoader.
package app.loaders;

public interface Loader {
}
