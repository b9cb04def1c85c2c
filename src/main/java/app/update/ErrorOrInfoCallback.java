/*
 * Turns a continuation into a one-argument function that completes it. Variant 2 casts the
 * argument to AppUpdateInfo and resumes with it; every other variant, including values outside 0
 * to 3, casts it to an update error and resumes with that error. Each branch returns Unit.
 */
package app.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;

// Represents a callback/function object wrapping the continuation.
public final class ErrorOrInfoCallback extends Lambda implements Function1 {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    /**
     * Only the value 2 selects a different branch in invoke; 0, 1, 3 and any unmatched value all
     * behave identically.
     */
    public final int variant;

    public ErrorOrInfoCallback(kotlinx.coroutines.CancellableContinuation continuation, int variant) {
        super(1);
        this.variant = variant;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        if (variant == 0) {
            // The cast runs before the null check, so an argument of the wrong type fails with
            // ClassCastException, while null passes the cast and then makes checkNotNullParameter
            // throw.
            errors.UpdateError error = (errors.UpdateError) obj;
            Intrinsics.checkNotNullParameter(error, "error");
            ForceUpdateHelper.resumeWithError(continuation, error);
            return Unit.INSTANCE;
        } else if (variant == 1) {
            errors.UpdateError error2 = (errors.UpdateError) obj;
            Intrinsics.checkNotNullParameter(error2, "error");
            ForceUpdateHelper.resumeWithError(continuation, error2);
            return Unit.INSTANCE;
        } else if (variant == 2) {
            AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
            Intrinsics.checkNotNullParameter(appUpdateInfo, "appUpdateInfo");
            ForceUpdateHelper.resume(continuation, appUpdateInfo);
            return Unit.INSTANCE;
        } else if (variant == 3) {
            errors.UpdateError error3 = (errors.UpdateError) obj;
            Intrinsics.checkNotNullParameter(error3, "error");
            ForceUpdateHelper.resumeWithError(continuation, error3);
            return Unit.INSTANCE;
        } else {
            errors.UpdateError error4 = (errors.UpdateError) obj;
            Intrinsics.checkNotNullParameter(error4, "error");
            ForceUpdateHelper.resumeWithError(continuation, error4);
            return Unit.INSTANCE;
        }
    }
}
