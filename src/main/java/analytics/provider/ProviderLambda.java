/*
 * Puts six one-argument behaviours behind a single UnaryFunction, chosen by kind. They unbind a
 * service connection after an error, unbind and produce a ConnectTimeoutError after a timeout,
 * build an UpdateFlowHandler for update info, finish a metrics job after a failure, fill in
 * navigation options, and navigate a back-stack entry. Each call casts target and secondary as its
 * kind needs. It returns Unit, a newly built object, or a back-stack entry or null. The two
 * unbinding cases read the connection from a Ref.ObjectRef when invoked, not when built.
 */
package analytics.provider;

import app.update.AppUpdateClient;
import app.update.ErrorOrInfoCallback;
import app.update.ServiceManager;
import app.update.SuspendFirstAction;
import app.update.UpdateFlowHandler;

import kotlin.Unit;

import androidx.navigation.AnimBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorState;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;

import functions.UnaryFunction;

import runtime.BaseLambda;
import runtime.Checks;
import kotlin.jvm.internal.Ref;

import errors.ConnectTimeoutError;
import errors.UpdateError;

import java.util.Iterator;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.TimeoutCancellationException;

import kotlin.sequences.SequencesKt;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;
import ru.rustore.sdk.metrics.internal.presentation.SendMetricsEventJobService;

/**
 * One-argument callback; {@code kind} selects which of the bundled behaviours runs.
 */
public final class ProviderLambda extends BaseLambda implements UnaryFunction {
    /**
     * The cast types of target and secondary depend on kind: 0 Context and Ref.ObjectRef, 1
     * AppUpdateClient and Ref.ObjectRef, 2 AppUpdateInfo and AppUpdateClient, 3
     * SendMetricsEventJobService and JobParameters, 4 NavDestination and NavController, otherwise
     * Navigator and NavOptions. A mismatch throws ClassCastException only when
     * invoke runs.
     */
    public final int kind;
    public final Object target;
    public final Object secondary;

    /**
     * The argument order is target, kind, secondary. super(1) gives the function an arity of one.
     */
    public ProviderLambda(Object obj, int i, Object obj2) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.secondary = obj2;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        Object owner = this.target;
        // Stays null unless the default case produces an entry.
        Object result = null;
        switch (this.kind) {
            case 0:
                UpdateError updateError = (UpdateError) obj;
                Checks.checkNotNullParameter(updateError, "it");
                // Reading element now means a connection stored in the ref after this lambda was
                // built is still the one unbound.
                ServiceConnection connection = (ServiceConnection) ((Ref.ObjectRef) this.secondary).element;
                ServiceManager.unbind((Context) owner, connection);
                return Unit.INSTANCE;
            case 1:
                TimeoutCancellationException timeoutSignal = (TimeoutCancellationException) obj;
                Checks.checkNotNullParameter(timeoutSignal, "it");
                AppUpdateClient updateClient = (AppUpdateClient) owner;
                ServiceManager.unbind(updateClient.context, (ServiceConnection) ((Ref.ObjectRef) this.secondary).element);
                // The timeout error is returned, not thrown, so the caller decides what to do with
                // it.
                return new ConnectTimeoutError("Connect to RuStore timeout exception");
            case 2:
                CancellableContinuation continuation = (CancellableContinuation) obj;
                Checks.checkNotNullParameter(continuation, "continuation");
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) owner;
                // The info's used-marking method is called before the handler is built.
                appUpdateInfo.markIsUsed$sdk_public_appupdate_release();
                Context context = ((AppUpdateClient) this.secondary).context;
                String packageName = context.getPackageName();
                Checks.checkNotNullExpressionValue(packageName, "context.packageName");
                // Both callbacks wrap the same continuation, so whichever callback fires resumes
                // the suspended caller.
                return new UpdateFlowHandler(context, packageName, new SuspendFirstAction(continuation, 2), new ErrorOrInfoCallback(continuation, 4), (byte) 0);
            case 3:
                Throwable error = (Throwable) obj;
                SendMetricsEventJobService sendMetricsEventJobService = (SendMetricsEventJobService) owner;
                JobParameters jobParameters = (JobParameters) this.secondary;
                // jobFinished with reschedule false runs only while field c is false; otherwise
                // the call just returns Unit.
                if (!sendMetricsEventJobService.c) {
                    sendMetricsEventJobService.jobFinished(jobParameters, false);
                }
                return Unit.INSTANCE;
            case 4:
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                Checks.checkNotNullParameter(navOptions, "$this$navOptions");
                AnimBuilder animationOptions = navOptions.options;
                // Enter and exit are set to 0 and both pop animations to -1 before deciding
                // whether to pop up.
                animationOptions.enter = 0;
                animationOptions.exit = 0;
                animationOptions.popEnter = -1;
                animationOptions.popExit = -1;
                NavDestination destination = (NavDestination) owner;
                // Only a graph destination can get a popUpTo start id; any other destination
                // receives just the animation values.
                if (destination instanceof NavGraph) {
                    int destinationMarker = NavDestination.marker;
                    // The sequence starts at this graph and each next element comes from
                    // NavDestination.PARENT.
                    Iterator iterator = SequencesKt.generateSequence(destination, NavDestination.PARENT).iterator();
                    // Pop up to the graph's start unless the current destination's parent is in this hierarchy
                    while (true) {
                        NavController controller = (NavController) this.secondary;
                        // For example, if the graph G has parent R and the current destination's
                        // parent is G, the first element matches and no start id is set. If the
                        // current destination's parent is some graph X outside G and R, the
                        // sequence runs out and the start id is set.
                        if (!iterator.hasNext()) {
                            int graphMarker = NavGraph.marker;
                            // The start id comes from the controller's whole graph, not from this
                            // destination, and startIdSet marks it as present.
                            navOptions.startId = NavGraph.findStartDestination(controller.getGraph()).id;
                            navOptions.startIdSet = true;
                            break;
                        }
                        NavDestination ancestor = (NavDestination) iterator.next();
                        // With no current destination the comparison is against null, which no
                        // sequence element matches, so the loop ends by setting the start id.
                        NavDestination current = controller.getCurrentDestination();
                        if (Checks.areEqual(ancestor, current != null ? current.parent : null)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj;
                Checks.checkNotNullParameter(backStackEntry, "backStackEntry");
                NavDestination entryDestination = backStackEntry.destination;
                // An entry without a destination skips navigation and returns null.
                if (entryDestination != null) {
                    Bundle bundle = backStackEntry.getArguments();
                    NavOptions navigateOptions = (NavOptions) this.secondary;
                    Navigator navigator = (Navigator) owner;
                    NavDestination navigated = navigator.navigate(entryDestination, bundle, navigateOptions);
                    // Returns null when the navigator yields no destination. It reuses the same
                    // entry when the navigator keeps the same destination. Otherwise it builds a
                    // new entry for the new destination.
                    if (navigated != null) {
                        if (navigated.equals(entryDestination)) {
                            result = backStackEntry;
                        } else {
                            NavigatorState navigatorState = navigator.getState();
                            // The new destination's default arguments are merged into the entry's
                            // arguments before the new entry is created with the controller's
                            // context, host state and view model.
                            Bundle bundle2 = navigated.addInDefaultArgs(backStackEntry.getArguments());
                            NavController controller = navigatorState.controller;
                            result = app.core.AppHelper.createBackStackEntry(controller.context, navigated, bundle2, controller.getHostState(), controller.viewModel);
                        }
                    }
                }
                return result;
        }
    }
}
