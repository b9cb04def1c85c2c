/*
 * An Event carrying a list of values; equality, hashing and toString all come from that list.
 */
package app.core;

import app.common.Event;

import java.util.ArrayList;

public final class Sent extends Event {
    public final ArrayList values;

    public Sent(ArrayList arrayList) {
        this.values = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sent)) {
            return false;
        }
        Sent sent = (Sent) obj;
        // Two Sent events are equal when their lists are equal element by element; a null list
        // throws NullPointerException here and in hashCode.
        return this.values.equals(sent.values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Sent(values=" + this.values + ')';
    }
}
