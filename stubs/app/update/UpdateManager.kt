// Stand-in for the app store update SDK's update manager as the app's Java state machines
// see it: a base of the one update manager object, ServiceManager, which does the work.
package app.update

import android.content.Context
import ru.rustore.sdk.appupdate.model.AppUpdateInfo

abstract class UpdateManager(
    context: Context,
    @JvmField val stateListener: UpdateStateListener,
) : AppUpdateClient(context) {
    abstract suspend fun startUpdate(info: AppUpdateInfo?): Any?

    abstract suspend fun completeUpdate(): Any?
}
