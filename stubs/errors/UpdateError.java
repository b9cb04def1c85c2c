// Stand-in for the app store SDK's error type.
package errors;

public class UpdateError extends RuntimeException {
    public UpdateError(String message) {
        super(message);
    }
}
