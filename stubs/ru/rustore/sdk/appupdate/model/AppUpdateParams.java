// Stand-in for the app store update SDK's request parameters: the installed version code.
package ru.rustore.sdk.appupdate.model;

public final class AppUpdateParams {
    public final long versionCode;

    public AppUpdateParams(long versionCode) {
        this.versionCode = versionCode;
    }
}
