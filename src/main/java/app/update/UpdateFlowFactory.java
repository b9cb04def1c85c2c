package app.update;

import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.Build;

import ru.rustore.sdk.appupdate.model.AppUpdateParams;

import compat.ApiCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateFlowFactory extends Lambda<ServiceConnection> implements Function1<Object, ServiceConnection> {
    public final UpdateManager component;
    public final int variant;

    public UpdateFlowFactory(UpdateManager component, int variant) {
        super(1);
        this.variant = variant;
        this.component = component;
    }

    @Override
    public final ServiceConnection invoke(Object obj) {
        try {
            if (variant == 0) {
                kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) obj;
                Intrinsics.checkNotNullParameter(continuation, "continuation");
                Context context = component.context;
                String packageName = context.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                SuspendFirstAction onSuspendHandler = new SuspendFirstAction(continuation, 0);
                ErrorOrInfoCallback errorCallback = new ErrorOrInfoCallback(continuation, 0);
                return new ActionRequest(context, packageName, onSuspendHandler, errorCallback);
            } else if (variant == 1) {
                kotlinx.coroutines.CancellableContinuation continuation2 = (kotlinx.coroutines.CancellableContinuation) obj;
                Intrinsics.checkNotNullParameter(continuation2, "continuation");
                Context context2 = component.context;
                String packageName2 = context2.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName2, "context.packageName");
                SuspendFirstAction onSuspendHandler2 = new SuspendFirstAction(continuation2, 1);
                ErrorOrInfoCallback errorCallback2 = new ErrorOrInfoCallback(continuation2, 1);
                return new ActionRequest(context2, packageName2, onSuspendHandler2, errorCallback2, '\u0000');
            } else {
                kotlinx.coroutines.CancellableContinuation continuation3 = (kotlinx.coroutines.CancellableContinuation) obj;
                Intrinsics.checkNotNullParameter(continuation3, "continuation");
                UpdateManager manager = component;
                int sdkInt = Build.VERSION.SDK_INT;

                // Get package info
                Context context3 = manager.context;
                PackageInfo packageInfo;
                if (sdkInt >= 33) {
                    packageInfo = context3.getPackageManager().getPackageInfo(context3.getPackageName(), ApiCompat.packageInfoFlags());
                } else {
                    packageInfo = context3.getPackageManager().getPackageInfo(context3.getPackageName(), 1);
                }

                long versionCode = sdkInt >= 28 ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;

                AppUpdateParams params = new AppUpdateParams(versionCode);
                String packageName3 = context3.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName3, "context.packageName");

                ErrorOrInfoCallback infoCallback = new ErrorOrInfoCallback(continuation3, 2);
                ErrorOrInfoCallback errorHandler = new ErrorOrInfoCallback(continuation3, 3);

                UpdateStateListener callbacks = manager.stateListener;
                return new UpdateInfoRequest(context3, callbacks, packageName3, params, infoCallback, errorHandler);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
