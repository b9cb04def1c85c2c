// Stand-in for the app store update SDK's service manager: the update manager object (also its
// UpdateManager and AppUpdateClient) that binds to the store's update service for each request.
package app.update

import analytics.provider.ProviderLambda
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import errors.UpdateError
import kotlin.jvm.internal.Ref
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import util.Support

class ServiceManager(context: Context, stateListener: UpdateStateListener) : UpdateManager(context, stateListener) {
    /** Nothing to set up: requests bind when they are made, and the lazy session built this object. */
    fun prepare() {
    }

    suspend fun launchUpdate(info: AppUpdateInfo): Any? = startUpdate(info)

    /** Asks the store to start the update; the result is the activity result code for success. */
    override suspend fun startUpdate(info: AppUpdateInfo?): Any? {
        info?.markIsUsed()
        request(UpdateFlowFactory(this, 0))
        return Activity.RESULT_OK
    }

    override suspend fun completeUpdate(): Any? = request(UpdateFlowFactory(this, 1))

    private suspend fun request(connections: UpdateFlowFactory): Any? {
        val holder = Ref.ObjectRef<ServiceConnection?>()
        return Support.awaitWithTimeout(20_000L, ProviderLambda(this, 1, holder), ServiceBindingLambda(connections, holder, this))
    }

    companion object {
        const val STORE_PACKAGE = "ru.vk.store"

        /** Binds the connection to the store's update service; onFailure hears when that is impossible. */
        @JvmStatic
        fun bind(context: Context, onFailure: BindFailureCallback, connection: ServiceConnection) {
            val intent = Intent(ActionRequest.SERVICE).setPackage(STORE_PACKAGE)
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                unbind(context, connection)
                onFailure(UpdateError("the store app is not installed"))
            }
        }

        /** The update SDK's unbind: a connection that is not (or no longer) bound is ignored. */
        @JvmStatic
        fun unbind(context: Context, connection: ServiceConnection?) {
            if (connection == null) {
                return
            }
            try {
                context.unbindService(connection)
            } catch (notBound: IllegalArgumentException) {
                // already unbound
            }
        }

        /** The update SDK's start of a store activity that answers through the receiver. */
        @JvmStatic
        fun startStoreActivity(context: Context, intent: Intent, receiver: ResultCallback) {
            intent.putExtra("resultReceiver", receiver)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
