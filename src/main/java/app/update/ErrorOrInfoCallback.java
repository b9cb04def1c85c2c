package app.update;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;

// Represents a callback/function object wrapping the continuation.
public final class ErrorOrInfoCallback extends e2.g implements d2.l_2 {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final int variant;

    public ErrorOrInfoCallback(kotlinx.coroutines.CancellableContinuation continuation, int variant) {
        super(1);
        this.variant = variant;
        this.continuation = continuation;
    }

    /**
     * Variant 2 is the only one that casts to AppUpdateInfo and resumes normally; every other
     * variant casts to errors.UpdateError and resumes with an error.
     */
    @Override
    public final Object j(Object obj) {
        if (variant == 0) {
            errors.UpdateError error = (errors.UpdateError) obj;
            e2.f.e(error, "error");
            ForceUpdateHelper.resumeWithError(continuation, error);
            return S1.j_2.a;
        } else if (variant == 1) {
            errors.UpdateError error2 = (errors.UpdateError) obj;
            e2.f.e(error2, "error");
            ForceUpdateHelper.resumeWithError(continuation, error2);
            return S1.j_2.a;
        } else if (variant == 2) {
            // A mismatched argument type makes the cast throw ClassCastException before the
            // continuation is resumed.
            AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
            e2.f.e(appUpdateInfo, "appUpdateInfo");
            ForceUpdateHelper.resume(continuation, appUpdateInfo);
            return S1.j_2.a;
        } else if (variant == 3) {
            errors.UpdateError error3 = (errors.UpdateError) obj;
            e2.f.e(error3, "error");
            ForceUpdateHelper.resumeWithError(continuation, error3);
            return S1.j_2.a;
        } else {
            errors.UpdateError error4 = (errors.UpdateError) obj;
            e2.f.e(error4, "error");
            ForceUpdateHelper.resumeWithError(continuation, error4);
            return S1.j_2.a;
        }
    }
}
