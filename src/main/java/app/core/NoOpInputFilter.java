/*
 * One shared Event value with no data of its own, exposed as INSTANCE.
 */
package app.core;

import app.common.Event;

public final class NoOpInputFilter extends Event {
    public static final NoOpInputFilter INSTANCE = new NoOpInputFilter();
}
