package app.update;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The app's version check and sign-in, the progress views, and the resumption of the update SDK's
 * continuations.
 */
public final class ForceUpdateHelper {

    public static void resume(CancellableContinuation continuation, Object value) {
        continuation.resumeWith(value);
    }

    public static void resumeWithError(CancellableContinuation continuation, errors.UpdateError error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
