// Stand-in for the app store SDK's error for a store service that did not answer in time.
package errors;

public final class ConnectTimeoutError extends UpdateError {
    public ConnectTimeoutError(String message) {
        super(message);
    }
}
