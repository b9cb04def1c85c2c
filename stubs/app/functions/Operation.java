// Stand-in for Kotlin's Function2.
package app.functions;

public interface Operation {
    Object apply(Object first, Object second);
}
