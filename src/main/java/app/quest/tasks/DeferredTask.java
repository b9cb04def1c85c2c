/*
 * Runs one small deferred action, chosen by taskId, against the object held in target, and casts
 * target to whatever type that branch expects. Branch 0 starts a one-second Timer of
 * PeriodicUiTask. That task posts a DeferredTask with taskId 1 back to the UI thread, so the two
 * classes form a loop that refreshes the countdown text. Other branches load emoji font metadata,
 * restore fragment state, push process lifecycle events, settle a side sheet, sync text-field
 * icons or recreate an activity. If target has the wrong type for its taskId, run fails with
 * ClassCastException.
 */
package app.quest.tasks;

import camera.BarcodeViewRef;

import os.Tracing;

import auth.MetadataRepo;

import app.core.AppHelper;
import app.quest.auth.QuestScreen;

import scanner.BarcodeViews;

import idle.IdleTimer;
import idle.IdleTimerReceiver;

import support.CallbackRunnable;
import support.FontResult;

import typeface.TypefaceLoader;

import metadata.MetadataReader;

import compat.RecreateCallbacks;
import compat.Recreator;

import content.ContextServices;

import sheet.SettlingTracker;

import drag.DragHelper;

import endicon.ClearIconDelegate;
import endicon.DropdownIconDelegate;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.ComponentActivityHelper;
import androidx.activity.ReportFullyDrawnExecutor;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.TimePickerViewHelper;
import com.journeyapps.barcodescanner.BarcodeView;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Timer;

import org.json.JSONException;

import ru.elterio.quest.MainActivity;
import ru.elterio.quest.R;

// Runnable that performs one of several small UI or lifecycle actions, selected by taskId.
public final class DeferredTask implements Runnable {
    /**
     * The object the selected branch acts on; its runtime type must match taskId, because each
     * branch casts it without checking.
     */
    public final Object target;
    /**
     * Selects the branch in run; any value outside 0 to 15 takes the default branch, which treats
     * target as an Activity to recreate.
     */
    public final int taskId;

    public DeferredTask(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                int status = MainActivity.DEFAULT_MODE;
                // The Timer runs PeriodicUiTask on its own background thread, starting with no
                // delay and then every 1000 ms; that task posts taskId 1 back here rather than
                // touching views itself.
                MainActivity activity = (MainActivity) this.target;
                activity.getClass();
                // Update the activity's text once per second.
                new Timer().schedule(new PeriodicUiTask(activity, 0), 0L, 1000L);
                return;
            }
            case 1: {
                // Reached from PeriodicUiTask through runOnUiThread, so the view lookup and text
                // update below happen on the main thread.
                PeriodicUiTask periodicTask = (PeriodicUiTask) this.target;
                periodicTask.getClass();
                // Runs on the UI thread; a JSONException is ignored.
                try {
                    // updateCountdownText may throw JSONException without declaring it
                    if (false) {
                        throw (JSONException) null;
                    }
                    // The view is looked up again on every tick rather than cached, so it follows
                    // whatever layout the activity currently shows.
                    QuestScreen.updateCountdownText((TextView) ((MainActivity) periodicTask.activity).findViewById(R.id.countdown_text));
                } catch (JSONException e) {
                }
                return;
            }
            case 2: {
                BarcodeView barcodeView = (BarcodeView) ((BarcodeViewRef) this.target).barcodeView;
                BarcodeViews.restart(barcodeView);
                return;
            }
            case 3: {
                IdleTimer timer = ((IdleTimerReceiver) this.target).timer;
                timer.suspended = false;
                timer.activate();
                return;
            }
            case 4: {
                ((CarouselLayoutManager) this.target).l0();
                return;
            }
            case 5: {
                // Runs the stored runnable at most once: the field is cleared after it returns, so
                // a later run of this task does nothing; if the runnable throws, the field stays
                // set.
                Runnable runnable = ((ReportFullyDrawnExecutor) this.target).mRunnable;
                if (runnable != null) {
                    runnable.run();
                    ((ReportFullyDrawnExecutor) this.target).mRunnable = null;
                }
                return;
            }
            case 6: {
                ComponentActivityHelper.run((ComponentActivityHelper) this.target);
                return;
            }
            case 7: {
                // Builds the emoji typeface and its metadata, then reports onLoaded or onFailed to
                // the callback h, always reading h while holding the lock object d.
                FontRequestMetadataLoader emojiHolder = (FontRequestMetadataLoader) this.target;
                synchronized (emojiHolder.d) {
                    // With no callback registered there is nobody to notify, so nothing is fetched
                    // or built.
                    if (emojiHolder.h == null) return;
                }
                Throwable onError;
                try {
                    // The result code decides the path: 0 continues, and any other value, for
                    // example 2, is thrown as a RuntimeException and handed to onFailed by the
                    // catch below.
                    FontResult fontResult = emojiHolder.c();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        // Only the lock is taken; the result is then reported as an error below.
                        synchronized (emojiHolder.d) {
                        }
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    MetadataRepo metadataRepo;
                    try {
                        int traceState = Tracing.state;
                        // The nested trace sections end in finally blocks, so each beginSection is
                        // matched even when building the typeface or reading the metadata throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        AppHelper emojiHelper = emojiHolder.c;
                        Context context = emojiHolder.a;
                        emojiHelper.getClass();
                        FontResult[] fontResults = {fontResult};
                        // Both a typeface and a memory-mapped copy of the font file are needed:
                        // the typeface goes into the MetadataRepo and the buffer is parsed by
                        // MetadataReader; if either is null, the load fails.
                        Typeface typeface = TypefaceLoader.impl.createFromFonts(context, fontResults, 0);
                        MappedByteBuffer byteBuffer = TypefaceCompatUtil.mmap(emojiHolder.a, fontResult.uri);
                        if (byteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new MetadataRepo(typeface, MetadataReader.read(byteBuffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }

                    // The callback is read again under the lock rather than reusing the earlier
                    // check, and onLoaded runs while the lock is held.
                    synchronized (emojiHolder.d) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = emojiHolder.h;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    emojiHolder.b();
                    return;
                } catch (Throwable t) {
                    onError = t;
                }
                // Report the failure to the callback
                synchronized (emojiHolder.d) {
                    EmojiCompat.MetadataRepoLoaderCallback callback = emojiHolder.h;
                    if (callback != null) {
                        callback.onFailed(onError);
                    }
                }
                // b() is called on both the success path and the failure path, each time after the
                // callback has been notified.
                emojiHolder.b();
                return;
            }
            case 8: {
                Fragment fragment = (Fragment) this.target;
                // Restores the child fragment manager's stored state from the fragment's saved
                // bundle, then clears mSavedFragmentState once it has been used.
                FragmentManager fragmentManager = fragment.mChildFragmentManager;
                Bundle bundle = fragment.mSavedFragmentState;
                fragmentManager.fragmentStore.restoreSaveState(bundle);
                fragment.mSavedFragmentState = null;
                return;
            }
            case 9: {
                ProcessLifecycleOwner lifecycleDispatcher = (ProcessLifecycleOwner) this.target;
                // Sends process-wide pause and stop once no activity is resumed or started. For
                // example, resumedCounter 0 and startedCounter 0 give ON_PAUSE then ON_STOP;
                // resumedCounter 0 and startedCounter 1 give only ON_PAUSE; resumedCounter 1 gives
                // ON_STOP only if pauseSent was already true and startedCounter is 0.
                int resumedCount = lifecycleDispatcher.resumedCounter;
                LifecycleRegistry lifecycleRegistry = lifecycleDispatcher.registry;
                if (resumedCount == 0) {
                    lifecycleDispatcher.pauseSent = true;
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP is sent only after pause has been sent, which keeps the registry's
                // events in pause-then-stop order.
                if (lifecycleDispatcher.startedCounter == 0 && lifecycleDispatcher.pauseSent) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleDispatcher.stopSent = true;
                }
                return;
            }
            case 10: {
                TimePickerViewHelper timePicker = (TimePickerViewHelper) this.target;
                timePicker.update();
                return;
            }
            case 11: {
                View targetView = (View) this.target;
                // Looks up the InputMethodManager through the view's own context and asks it to
                // show the soft keyboard for this view.
                ContextServices.getSystemService(targetView.getContext(), InputMethodManager.class).showSoftInput(targetView, 1);
                return;
            }
            case 12: {
                SettlingTracker behaviorWrapper = (SettlingTracker) this.target;
                // pending is cleared at the start of every run; while continueSettling reports the
                // view still moving, settleTo is called again with the same targetState.
                behaviorWrapper.pending = false;
                SideSheetBehavior sheetBehavior = (SideSheetBehavior) behaviorWrapper.behavior;
                DragHelper viewDragHelper = sheetBehavior.i;
                if (viewDragHelper != null && viewDragHelper.continueSettling()) {
                    int targetState = behaviorWrapper.targetState;
                    behaviorWrapper.settleTo(targetState);
                    return;
                }
                // Apply the pending state once the drag helper has stopped settling.
                if (sheetBehavior.h == 2) {
                    sheetBehavior.r(behaviorWrapper.targetState);
                    return;
                }
                return;
            }
            case 13: {
                ((ClearIconDelegate) this.target).animateIcon(true);
                return;
            }
            case 14: {
                DropdownIconDelegate holder = (DropdownIconDelegate) this.target;
                // Copies whether the dropdown popup is showing into both the icon's checked state
                // and popupShown, so the two agree after the popup opens or closes.
                boolean isShowing = holder.autoCompleteView.isPopupShowing();
                holder.setIconChecked(isShowing);
                holder.popupShown = isShowing;
                return;
            }
            case 15: {
                ((TextInputLayout) this.target).d.requestLayout();
                return;
            }
            default: {
                // Recreates the activity; below API 28 the activity thread's hooks are used when available.
                Activity activity = (Activity) this.target;
                // An activity that is already finishing is left untouched.
                if (!activity.isFinishing()) {
                    int apiLevel = Build.VERSION.SDK_INT;
                    // From API 28 on, the platform recreate is called directly.
                    if (apiLevel >= 28) {
                        Class threadClass = Recreator.threadClass;
                        activity.recreate();
                    } else {
                        Class threadClass = Recreator.threadClass;
                        boolean isApi27 = apiLevel == 27;
                        Method relaunchMethod = Recreator.relaunchMethod;
                        // The hook path needs the relaunch method on API 27 and, on every level
                        // below 28, at least one of the two stop methods; otherwise control falls
                        // through to the plain recreate at the end.
                        if ((!isApi27 || relaunchMethod != null)
                                && (Recreator.stopMethod != null || Recreator.legacyStopMethod != null)) {
                            try {
                                // The activity's token and its activity thread are both read by
                                // reflection; if either is null, control leaves the try and the
                                // plain recreate runs.
                                Object token = Recreator.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = Recreator.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                        // The callbacks are registered before the relaunch, and
                                        // two CallbackRunnable messages with codes 5 and 6 are
                                        // posted around it; the second is posted in finally, so it
                                        // is queued even if the relaunch throws.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = Recreator.mainHandler;
                                        handler.post(new CallbackRunnable(callbacks, 5, token));
                                        try {
                                            if (isApi27) {
                                                // On API 27 the activity thread's relaunch method is
                                                // invoked with the token and fixed arguments; on API
                                                // 26 and below, recreate is called inside the same
                                                // registered-callbacks window.
                                                relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE,
                                                        null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new CallbackRunnable(application, 6, callbacks));
                                        }
                                        // This return skips the fallback below, so the activity is
                                        // not recreated a second time.
                                        return;
                                    }
                                }
                            } catch (Throwable e) {
                                // Fall back to a plain recreate below.
                            }
                        }
                        // Reached when the hooks are missing, when a reflective read returned
                        // null, or when anything inside the try threw.
                        activity.recreate();
                    }
                }
                return;
            }
        }
    }
}
