// Stand-in for Kotlin's Function1.
package app.functions;

public interface Transform {
    Object transform(Object value);
}
