/*
 * Dispatches on kind to one of sixteen small bodies, each reading arg as a different type: SDK
 * metadata and package version lookups, an analytics send, a signal-queue drain, the stats
 * endpoint URL, a write-ahead-logging database, Navigation factories, and full NavController setup
 * for a NavHostFragment. Kinds 13 and 14 hand arg back, and every kind above 14, including the 15
 * set by the one-argument constructor, calls arg as a function. Branches share no state; each call
 * computes its own result.
 */
package app.update

import analytics.provider.EventLambda
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.CreationExtras
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDeepLink
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateProvider
import app.core.DataSignal
import app.core.DatabaseHelper
import app.core.EndSignal
import app.core.EventPipeline
import app.core.VersionName
import common.Holder
import events.AnalyticsEvent
import java.net.URI
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.launch
import platform.SdkTypes
import ru.elterio.quest.R
import session.UpdateSession
import support.ActionLambda
import util.Signal
import util.Support

class MultiModeLambda(
    val kind: Int,
    val arg: Any?,
) : () -> Any? {
    /**
     * Wraps a block as kind 15, which falls into the else branch and invokes it.
     */
    constructor(block: () -> Any?) : this(15, block)

    // kind selects which body runs; arg is the value that body works on
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Only the SDK type is looked up at call time; the name and version entries are
                // fixed strings.
                val sdkType = SdkTypes.describe(Support.current(null).type)
                mapOf(
                    "sdkName" to "ru.rustore.sdk:appupdate",
                    "sdkType" to sdkType,
                    "sdkVersion" to "2.0.0",
                )
            }
            1 -> {
                val holder = arg as AppContextHolder
                // Any failure, such as the package not being found, makes this branch return null
                // instead of throwing.
                runCatching {
                    val packageManager = holder.context.packageManager
                    val packageName = holder.context.packageName
                    // API 33 and newer use the PackageInfoFlags overload, older levels the
                    // int-flags one; both pass 0, asking for no extra data.
                    val packageInfo = if (Build.VERSION.SDK_INT >= 33) {
                        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
                    } else {
                        packageManager.getPackageInfo(packageName, 0)
                    }
                    packageInfo.versionName
                }.getOrNull()
            }
            2 -> {
                // Both casts throw ClassCastException if the session holds other implementations.
                val analytics = (arg as UpdateSession).analytics as SdkAnalytics
                val eventData = analytics.sdkInfo.value
                val tracker = analytics.tracker
                val event = AnalyticsEvent("sdkInfo", eventData)
                // Returns the Job from launching EventLambda on the pipeline's scope, so the send
                // runs asynchronously and this call does not wait for it.
                val pipeline = tracker.sender.pipeline
                (pipeline.scope as ActionLambda).launch(block = EventLambda(pipeline, 5, event))
            }
            3 -> {
                (arg as Runnable).run()
                Unit
            }
            4 -> {
                // Payloads go to queue.first, while queue.second is the source that gets polled.
                val queue = (arg as EventPipeline).queue as Holder
                // Hands queued signals on until the end marker comes up
                synchronized(Holder.LOCK) {
                    // The lock stays held across every pause, so other code synchronizing on
                    // Holder.LOCK waits until the end marker arrives; without one the loop never
                    // exits.
                    while (true) {
                        val signal = (queue.second as Holder).poll()
                        if (signal == EndSignal) {
                            return Unit
                        }
                        // Signals that are neither the end marker nor a DataSignal are dropped.
                        if (signal is DataSignal) {
                            (queue.first as ActionLambda).accept(signal.payload)
                        }
                        Signal.pause()
                    }
                }
            }
            // Resolving an absolute path replaces any path on the base URI and keeps only its
            // scheme and host.
            5 -> URI("https://stats.rustore.ru").resolve("/v1/send_custom_event_batch").toURL()
            6 -> {
                val holder = arg as AppContextHolder
                runCatching {
                    val packageManager = holder.context.packageManager
                    val packageName = holder.context.packageName
                    val packageInfo = if (Build.VERSION.SDK_INT >= 33) {
                        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
                    } else {
                        packageManager.getPackageInfo(packageName, 0)
                    }
                    // Same lookup as kind 1, but the name is wrapped in VersionName; failures
                    // still yield null.
                    VersionName(packageInfo.versionName)
                }.getOrNull()
            }
            7 -> {
                val writableDatabase = ((arg as Holder).first as DatabaseHelper).writableDatabase
                // Write-ahead logging is switched on before the database is returned, so each
                // caller receives it in that mode.
                writableDatabase.enableWriteAheadLogging()
                writableDatabase
            }
            8 -> {
                val entry = arg as NavBackStackEntry
                val context = entry.context
                // Application is null when the entry has no context or its application context is
                // not an Application; the factory is then given null.
                val application = context?.applicationContext as? Application
                SavedStateViewModelFactory(application, entry, entry.arguments)
            }
            9 -> {
                val controller = arg as NavController
                NavInflater(controller.context, controller.navigatorProvider)
            }
            // Builds a deep link from the URI pattern in arg, with no action and no MIME type.
            10 -> NavDeepLink(arg as String, null, null)
            11 -> SavedStateHandleSupport.createSavedStateHandle(arg as CreationExtras)
            12 -> {
                // Builds the fragment's NavController and restores its saved state
                val fragment = arg as NavHostFragment
                // The fragment must be attached; before attach its context is null and this
                // throws.
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val controller = NavController(context)
                // Moves the controller's lifecycle observer from its previous owner to the
                // fragment's registry, so the controller follows the fragment's lifecycle.
                if (fragment != controller.lifecycleOwner) {
                    val lifecycleOwner = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    if (lifecycleOwner != null) {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                    }
                    controller.lifecycleOwner = fragment
                    fragment.mLifecycleRegistry.addObserver(observer)
                }
                val viewModelStore = fragment.viewModelStore
                val viewModel = controller.viewModel
                val factory = NavControllerViewModel.FACTORY
                // The view model may only change while the back stack is empty. Otherwise this
                // throws.
                if (viewModel != ViewModelProvider(viewModelStore, factory, 0).get(NavControllerViewModel::class.java)) {
                    if (!controller.backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    // Takes the instance kept in the fragment's ViewModelStore, created through
                    // FACTORY on first request.
                    controller.viewModel = ViewModelProvider(viewModelStore, factory, 0).get(NavControllerViewModel::class.java)
                }
                // The dialog navigator is registered first, then the fragment navigator below.
                val dialogNavigator = DialogFragmentNavigator(fragment.requireContext(), fragment.childFragmentManager)
                val navigatorProvider = controller.navigatorProvider
                navigatorProvider.addNavigator(dialogNavigator)
                val fragmentContext = fragment.requireContext()
                val fragmentManager = fragment.childFragmentManager
                val containerId = fragment.mContainerId
                // A container id of 0 or -1 falls back to nav_host_fragment_container; for
                // example, mContainerId 0 uses that resource id, while 42 stays 42.
                navigatorProvider.addNavigator(
                    FragmentNavigator(
                        fragmentContext,
                        fragmentManager,
                        if (containerId == 0 || containerId == -1) R.id.nav_host_fragment_container else containerId,
                    ),
                )
                // Consuming the key removes the bundle from the registry, so it is read only once;
                // null means there is no saved state, as on first creation.
                val bundle = fragment.mSavedStateRegistryController.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (bundle != null) {
                    // Setting the class loader first lets the parcelable arrays below be read with
                    // the app's classes.
                    bundle.classLoader = context.classLoader
                    controller.navigatorStateToRestore = bundle.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStackToRestore = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.backStackStates
                    // Cleared before refilling, so only the restored entries remain.
                    backStackStates.clear()
                    val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (destIds != null && ids != null) {
                        var index = 0
                        // Pairs each destination id with the string at the same position in ids;
                        // for example, destIds [5, 9] and ids [a, b] map 5 to a and 9 to b.
                        for (destId in destIds) {
                            controller.backStackMap.put(destId, ids[index])
                            index++
                        }
                    }
                    val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        // Each saved id has its own array under a key ending in that id; ids with
                        // no array are skipped.
                        for (id in stateIds) {
                            val parcelableArray =
                                bundle.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                            if (parcelableArray != null) {
                                val states = ArrayDeque<NavBackStackEntryState>(parcelableArray.size)
                                for (parcelable in parcelableArray) {
                                    states.addLast(parcelable as NavBackStackEntryState)
                                }
                                backStackStates.put(id, states)
                            }
                        }
                    }
                    controller.deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // Registering under the key just consumed means the next save writes the
                // controller's state back to it.
                fragment.mSavedStateRegistryController.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState",
                    SavedStateProvider(2, controller),
                )
                // A graph id saved earlier overrides the fragment's current one, and it is read
                // before the provider for the same key is registered.
                val graphIdState = fragment.mSavedStateRegistryController.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphIdState != null) {
                    fragment.graphId = graphIdState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.mSavedStateRegistryController.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId",
                    SavedStateProvider(3, fragment),
                )
                val graphId = fragment.graphId
                val inflater = controller.navInflater
                // Graph source order: a nonzero graphId wins; otherwise the id in the fragment
                // arguments, used with their start-destination args; if both are 0, the controller
                // is returned with no graph set.
                if (graphId != 0) {
                    controller.setGraph((inflater.value as NavInflater).inflate(graphId), null)
                } else {
                    val arguments = fragment.mArguments
                    val argumentsGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs =
                        arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentsGraphId != 0) {
                        controller.setGraph((inflater.value as NavInflater).inflate(argumentsGraphId), startDestinationArgs)
                    }
                }
                controller
            }
            // Returns arg unchanged.
            13 -> arg
            // The cast does not copy; a non-list arg throws ClassCastException.
            14 -> arg as List<*>
            else ->
                // A failed peer verification yields an empty list
                try {
                    (arg as () -> List<*>)()
                } catch (e: SSLPeerUnverifiedException) {
                    // Only SSLPeerUnverifiedException is caught; any other exception from the
                    // block reaches the caller.
                    emptyList<Any?>()
                }
        }
    }
}
