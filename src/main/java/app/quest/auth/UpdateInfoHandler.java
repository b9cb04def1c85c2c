/*
 * Handles results of update tasks for an UpdateSession, with kind selecting the step. Kind 0 takes
 * the AppUpdateInfo from an update check and, when availability is 2, adds an InstallStateListener
 * to the session and stores options with update type 0. It then logs an updateStart.request event
 * and runs an InstallUpdateLambda whose task subscriptions go to TaskCallback kinds 0 and 1. Any
 * other kind treats the result as Unit and removes every InstallStateListener from the session's
 * listeners.
 */
package app.quest.auth;

import analytics.provider.EventSender;
import app.update.InstallUpdateLambda;
import app.update.UpdateEvent;
import app.update.UpdateLogger;
import errors.UpdateError;
import kotlin.Unit;
import session.UpdateSession;
import tasks.ResultCallback;
import tasks.Task;
import tasks.Tasks;

import android.content.Context;

import java.util.LinkedHashSet;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;
import ru.rustore.sdk.appupdate.model.AppUpdateOptions;

public final class UpdateInfoHandler implements ResultCallback {
    public final int kind;

    public final UpdateSession state;

    public UpdateInfoHandler(UpdateSession state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void onResult(Object result) {

        switch(kind){
            case 0: {
                // Received update info: start the update when one is available
                AppUpdateInfo updateInfo = (AppUpdateInfo) result;
                if (updateInfo.getUpdateAvailability() == 2) {
                    UpdateSession updateSession = this.state;
                    ((LinkedHashSet) updateSession.listeners).add(new InstallStateListener(updateSession));
                    AppUpdateOptions options = new AppUpdateOptions.Builder().appUpdateType(0).build();
                    // Storing the options lets InstallStateListener include the update type in its
                    // updateStart.update event.
                    updateSession.updateOptions = options;

                    UpdateLogger logger = (UpdateLogger) updateSession.logger;
                    Task task;
                    if (updateInfo.getUpdateAvailability() != 2) {
                        logger.logFailure(options.getAppUpdateType(), "update not available");
                        UpdateError error = new UpdateError("update not available");
                        task = new Task();
                        task.setError(error);
                    } else if (updateInfo.isUsed$sdk_public_appupdate_release()) {
                        String message = "AppUpdateInfo object is already used. Call the method getAppUpdateInfo() again";
                        logger.logFailure(options.getAppUpdateType(), message);
                        IllegalStateException error = new IllegalStateException(message);
                        task = new Task();
                        task.setError(error);
                    } else {
                        Context context;
                        EventSender.send(context = logger.context, context.getPackageName(), new UpdateEvent("updateStart.request", logger.buildParams(options.getAppUpdateType())));
                        InstallUpdateLambda updateLambda;
                        // The options above use type 0, so the default branch runs and the lambda
                        // gets mode 2; type 1 would give 0 and type 2 would give 1.
                        switch (options.getAppUpdateType()) {
                            case 1:
                                updateLambda = new InstallUpdateLambda(updateSession, updateInfo, null, 0);

                                break;
                            case 2:
                                updateLambda = new InstallUpdateLambda(updateSession, updateInfo, null, 1);

                                break;
                            default:
                                updateLambda = new InstallUpdateLambda(updateSession, updateInfo, null, 2);
                        }

                        task = Tasks.run(updateLambda);
                    }
                    // Both a failed task built above and a running one get the same two
                    // subscriptions.
                    task.subscribe(new TaskCallback(0), null);
                    task.subscribe(null, new TaskCallback(1));
                }
                // The return keeps kind 0 from reaching the branch that removes the listener it
                // just added.
                return;
            }
            // This branch runs for every kind other than 0, including kind 1 from
            // InstallStateListener, and its cast requires a Unit or null result.
            default: {
                // Update finished: detach the install state listener
                Unit state = (Unit) result;
                ((LinkedHashSet<?>) this.state.listeners).removeIf(listener -> listener instanceof InstallStateListener);

            }
        }
    }
}
