package app.quest.tasks;

import app.quest.auth.AuthState;

import app.update.ForceUpdateHelper;

import android.animation.Animator;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.U_2;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ui.BaseActivity;

import checks.Checks;

import jobs.PendingHandle;
import jobs.ScheduledTask;

import scanner.ScanCallback;
import scanner.ScanResult;
import os.CancelListener;

import dispatch.HandlerDispatcher;

import decode.DecodeResult;

import ru.elterio.quest.AuthActivity;
import ru.elterio.quest.R;

// Callback shared by several callers: ends the animator of a fragment operation,
// removes a pending runnable from its handler, or handles a scanned QR code.
// The admin QR code (the admin_code setting) opens the admin layout; any other code is split at
// '_' into two parts.
public final class ScanResultHandler implements ScanCallback, CancelListener, PendingHandle {
    public final Object target;
    public final Object owner;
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
        U_2 operation = (U_2) target;
        Checks.checkParameter(operation, "$operation");
        Animator animator = (Animator) owner;
        animator.end();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public void stopPending() {
        HandlerDispatcher holder = (HandlerDispatcher) owner;
        ScheduledTask runnable = (ScheduledTask) target;
        holder.handler.removeCallbacks(runnable);
    }

    @Override
    public void onScanResult(ScanResult result) {
        if (kind != 0) {
            // Scanner opened from any activity
            if (result.result.text == null) return;

            DecoratedBarcodeView scannerView = (DecoratedBarcodeView) target;
            scannerView.b();
            DecodeResult scan = result.result;

            if (scan.text.equals(((BaseActivity) owner).getString(R.string.admin_code))) {
                BaseActivity activity = (BaseActivity) owner;
                activity.setContentView(R.layout.admin_page_layout);
                Toast.makeText(activity, "\u0420\u0435\u0436\u0438\u043c \u0430\u0434\u043c\u0438\u043d\u0430", 0).show();
            } else {
                String[] parts = scan.text.split("_");
                if (parts.length < 2) {
                    scannerView.c();
                    Toast.makeText((BaseActivity) owner, "\u041D\u0435\u043F\u0440\u0430\u0432\u0438\u043B\u044C\u043D\u044B\u0439 QR \u043A\u043E\u0434", 0).show();
                } else {
                    ForceUpdateHelper.handleCode(String.valueOf(parts[0]), String.valueOf(parts[1]));
                }
            }
        } else {
            // AuthActivity context (kind == 0)
            AuthState authState = AuthActivity.x;
            AuthActivity activity = (AuthActivity) owner;
            activity.getClass();
            if (result.result.text == null) return;

            DecoratedBarcodeView scannerView = (DecoratedBarcodeView) target;
            scannerView.b();
            DecodeResult scan = result.result;

            if (scan.text.equals(activity.getString(R.string.admin_code))) {
                activity.setContentView(R.layout.admin_page_layout);
                Toast.makeText(activity, "\u0420\u0435\u0436\u0438\u043C \u0430\u0434\u043C\u0438\u043D\u0430", 0).show();
            } else {
                String[] parts = scan.text.split("_");
                if (parts.length < 2) {
                    scannerView.c();
                    Toast.makeText(activity, "\u041D\u0435\u043F\u0440\u0430\u0432\u0438\u043B\u044C\u043D\u044B\u0439 QR \u043A\u043E\u0434", 0).show();
                } else {
                    ForceUpdateHelper.handleCode(String.valueOf(parts[0]), String.valueOf(parts[1]));
                }
            }
        }
    }
}
