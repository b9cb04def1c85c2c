// Stand-in for the metrics SDK's session value (quoted by QuoteWrapper).
package app.core;

public final class AuthSession {
    public Object value;
}
