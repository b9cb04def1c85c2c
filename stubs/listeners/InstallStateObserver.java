// Stand-in for the app store update SDK's install state listener.
package listeners;

import ru.rustore.sdk.appupdate.model.InstallState;

public interface InstallStateObserver {
    void onInstallState(InstallState state);
}
