/*
 * Handles the OK button of dialogs built by QuestScreen.showDialog by cancelling the dialog and
 * then restarting the preview of a barcode scanner if the current layout has one.
 */
package app.quest.auth;

import ui.BaseActivity;

import android.app.Dialog;
import android.view.View;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ru.elterio.quest.R;

/**
 * Cancels the dialog, then resumes the scanner view only when the current layout contains
 * one.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public final BaseActivity activity;

    public DialogCancelListener(Dialog dialog, BaseActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.cancel();

        DecoratedBarcodeView barcodeView = activity.findViewById(R.id.zxing_barcode_scanner);
        // The auth layout uses zxing_barcode_scanner and another layout may use qr_code_scanner,
        // so both ids are tried in that order; when neither exists, nothing else happens.
        if (barcodeView == null) barcodeView = activity.findViewById(R.id.qr_code_scanner);
        if (barcodeView != null) {
            barcodeView.resume();
        }
    }
}
