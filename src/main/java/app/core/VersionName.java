/*
 * Wraps a version name string with value-based equality and a readable toString.
 */
package app.core;

import app.intrinsics.Checks;

public final class VersionName {
    public final String value;

    public VersionName(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof VersionName) && Checks.equal(this.value, ((VersionName) obj).value);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on value directly, so value must not be null here.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "VersionName(value=" + this.value + ')';
    }
}
