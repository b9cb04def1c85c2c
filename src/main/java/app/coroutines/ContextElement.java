/*
 * A subtype of Element; FoldOperation casts a context's interceptor element to it.
 */
package app.coroutines;

public interface ContextElement extends Element {
}
