// Stand-in for a dependency-injection Provider.
package app.inject;

public interface Provider {
    Object get();
}
