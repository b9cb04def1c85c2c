/*
 * An install state observer whose callback does nothing, so every state passed to it is ignored.
 */
package app.quest.auth;

import listeners.InstallStateObserver;

import ru.rustore.sdk.appupdate.model.InstallState;

public final class NoOpInstallStateListener implements InstallStateObserver {
    @Override
    public final void onInstallState(InstallState state) {
    }
}
