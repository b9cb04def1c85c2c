// Stand-in for the app store update SDK's install state, as the store reports it.
package ru.rustore.sdk.appupdate.model;

public final class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int getInstallStatus() {
        return installStatus;
    }
}
