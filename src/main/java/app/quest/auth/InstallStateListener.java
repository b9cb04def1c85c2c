/*
 * Reacts to install state changes of an app update session. On status 1 it sends an
 * updateStart.update analytics event when the session already holds update options, then runs a
 * fresh update check. That check's result goes to UpdateInfoHandler kind 1 and its other
 * subscription slot gets TaskCallback kind 2. UpdateInfoHandler kind 0 adds instances to the
 * session's listener set, and kind 1 removes them again.
 */
package app.quest.auth;

import analytics.provider.EventSender;
import app.update.CheckUpdateLambda;
import app.update.UpdateEvent;
import app.update.UpdateLogger;
import listeners.InstallStateObserver;
import session.UpdateSession;
import tasks.Task;
import tasks.Tasks;

import android.content.Context;

import ru.rustore.sdk.appupdate.model.AppUpdateOptions;
import ru.rustore.sdk.appupdate.model.InstallState;

public final class InstallStateListener implements InstallStateObserver {
    public final UpdateSession state;

    public InstallStateListener(UpdateSession state) {
        this.state = state;
    }

    @Override
    public final void onInstallState(InstallState state) {
        // Only status 1 triggers any work; every other status is ignored.
        if (state.getInstallStatus() == 1) {
            UpdateSession updateSession = this.state;
            AppUpdateOptions updateOptions = (AppUpdateOptions) updateSession.updateOptions;
            // The options are stored by UpdateInfoHandler when it requests an update; while they
            // are still null, the event is skipped but the check below still runs.
            if (updateOptions != null) {
                UpdateLogger logger = (UpdateLogger) updateSession.logger;
                int updateType = updateOptions.getAppUpdateType();
                Context context = logger.context;
                String eventName = "updateStart.update";
                EventSender.send(context, context.getPackageName(), new UpdateEvent(eventName, logger.buildParams(updateType)));
            }

            // UpdateInfoHandler kind 1 removes every InstallStateListener from this session, so
            // this listener detaches itself once the check returns a result.
            Task task = Tasks.run(new CheckUpdateLambda(updateSession, null, 0));
            task.subscribe(new UpdateInfoHandler(updateSession, 1), null);
            task.subscribe(null, new TaskCallback(2));
        }
    }

}
