// Stand-in for the app store update SDK's update info request: sends the installed version code
// and the install state callback, and hands the store's answer on as an AppUpdateInfo.
package app.update;

import android.content.Context;
import android.os.Parcel;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;
import ru.rustore.sdk.appupdate.model.AppUpdateParams;

public final class UpdateInfoRequest extends ActionRequest {
    private final UpdateStateListener stateListener;
    private final AppUpdateParams params;
    private final ErrorOrInfoCallback onInfo;

    public UpdateInfoRequest(Context context, UpdateStateListener stateListener, String packageName,
            AppUpdateParams params, ErrorOrInfoCallback onInfo, ErrorOrInfoCallback onError) {
        super(context, packageName, null, onError, GET_INFO);
        this.stateListener = stateListener;
        this.params = params;
        this.onInfo = onInfo;
    }

    @Override
    void write(Parcel data) {
        super.write(data);
        data.writeLong(params.versionCode);
        data.writeStrongBinder(stateListener);
    }

    @Override
    void info(Parcel answer) {
        onInfo.invoke(new AppUpdateInfo(answer.readInt()));
    }
}
