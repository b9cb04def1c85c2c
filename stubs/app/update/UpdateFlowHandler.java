// Stand-in for the app store update SDK's update flow connection: asks the store to start the
// update, like ActionRequest's plain form.
package app.update;

import android.content.Context;

public final class UpdateFlowHandler extends ActionRequest {
    public UpdateFlowHandler(Context context, String packageName, SuspendFirstAction onDone, ErrorOrInfoCallback onError, byte form) {
        super(context, packageName, onDone, onError, START);
    }
}
