/*
 * One class implements three callback interfaces and gives the owner and target fields a different
 * meaning for each. For onCancel they are an Animator and a fragment operation, for stopPending a
 * handler holder and a queued task, and for barcodeResult an activity and a scanner view. Each
 * callback casts both fields without checking, so only the callback that matches how an instance
 * was built may be invoked. barcodeResult pauses scanning and then opens the admin layout, resumes
 * scanning after rejecting a code, or passes both parts of the code on.
 */
package app.quest.tasks;

import app.quest.auth.AuthState;

import app.update.ForceUpdateHelper;

import android.animation.Animator;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.SpecialEffectsController;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ui.BaseActivity;

import checks.Checks;

import jobs.PendingHandle;
import jobs.ScheduledTask;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import os.CancelListener;

import dispatch.HandlerDispatcher;

import com.google.zxing.Result;

import ru.elterio.quest.AuthActivity;
import ru.elterio.quest.R;

// Callback shared by several callers: ends the animator of a fragment operation,
// removes a pending runnable from its handler, or handles a scanned QR code.
// The admin QR code (the admin_code setting) opens the admin layout; any other code is split at
// '_' into two parts.
public final class ScanResultHandler implements BarcodeCallback, CancelListener, PendingHandle {
    public final Object target;
    public final Object owner;
    /**
     * kind 0 marks an AuthActivity owner; any other value, including the 1 set by the two-argument
     * constructor, treats the owner as a plain BaseActivity, and the scan handling is otherwise
     * the same.
     */
    public final int kind;

    public ScanResultHandler(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    public ScanResultHandler(DecoratedBarcodeView scannerView, BaseActivity activity) {
        this.kind = 1;
        this.target = scannerView;
        this.owner = activity;
    }

    @Override
    public void onCancel() {
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) target;
        Checks.checkParameter(operation, "$operation");
        Animator animator = (Animator) owner;
        animator.end();
        // Level 2 is Log.VERBOSE, so the message is only built when verbose logging is enabled for
        // the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public void stopPending() {
        HandlerDispatcher holder = (HandlerDispatcher) owner;
        ScheduledTask runnable = (ScheduledTask) target;
        // Removes only pending posts of this exact runnable from the handler; a run that is
        // already in progress is not stopped.
        holder.handler.removeCallbacks(runnable);
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        if (kind != 0) {
            // Scanner opened from any activity
            if (result.getText() == null) return;

            DecoratedBarcodeView scannerView = (DecoratedBarcodeView) target;
            // Scanning is paused before the code is inspected and resumed only when a code is
            // rejected, so after the admin layout opens or a valid code is handled the scanner
            // stays paused.
            scannerView.pause();
            Result scan = result.getResult();

            if (scan.getText().equals(((BaseActivity) owner).getString(R.string.admin_code))) {
                BaseActivity activity = (BaseActivity) owner;
                activity.setContentView(R.layout.admin_page_layout);
                Toast.makeText(activity, "\u0420\u0435\u0436\u0438\u043c \u0430\u0434\u043c\u0438\u043d\u0430", 0).show();
            } else {
                // split drops trailing empty strings, so text with no '_' or only a trailing one,
                // such as "abc_", gives one part and is rejected; "_abc" gives an empty first part
                // and is accepted; "a_b_c" gives three parts and only the first two are used.
                String[] parts = scan.getText().split("_");
                if (parts.length < 2) {
                    scannerView.resume();
                    Toast.makeText((BaseActivity) owner, "\u041D\u0435\u043F\u0440\u0430\u0432\u0438\u043B\u044C\u043D\u044B\u0439 QR \u043A\u043E\u0434", 0).show();
                } else {
                    ForceUpdateHelper.handleCode(String.valueOf(parts[0]), String.valueOf(parts[1]));
                }
            }
        } else {
            // AuthActivity context (kind == 0)
            AuthState authState = AuthActivity.state;
            // Apart from casting the owner to AuthActivity, this branch does the same work as the
            // one above.
            AuthActivity activity = (AuthActivity) owner;
            activity.getClass();
            // A result without text is ignored before the pause, so the scanner keeps running.
            if (result.getText() == null) return;

            DecoratedBarcodeView scannerView = (DecoratedBarcodeView) target;
            scannerView.pause();
            Result scan = result.getResult();

            if (scan.getText().equals(activity.getString(R.string.admin_code))) {
                activity.setContentView(R.layout.admin_page_layout);
                Toast.makeText(activity, "\u0420\u0435\u0436\u0438\u043C \u0430\u0434\u043C\u0438\u043D\u0430", 0).show();
            } else {
                String[] parts = scan.getText().split("_");
                if (parts.length < 2) {
                    scannerView.resume();
                    Toast.makeText(activity, "\u041D\u0435\u043F\u0440\u0430\u0432\u0438\u043B\u044C\u043D\u044B\u0439 QR \u043A\u043E\u0434", 0).show();
                } else {
                    ForceUpdateHelper.handleCode(String.valueOf(parts[0]), String.valueOf(parts[1]));
                }
            }
        }
    }
}
