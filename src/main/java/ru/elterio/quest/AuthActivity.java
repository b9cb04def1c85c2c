/*
 * Holds the AuthState shared by the other screens, sets the auth layout, and starts continuous
 * barcode decoding once permission request 100 comes back granted.
 */
package ru.elterio.quest;

import app.quest.tasks.ScanResultHandler;

import app.quest.auth.AuthState;

import app.update.ForceUpdateHelper;

import android.os.Bundle;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ui.BaseActivity;

import org.json.JSONObject;

public class AuthActivity extends BaseActivity {

    /**
     * Built once in the static initializer; each onCreate here overwrites state.activity, so it
     * points at the activity created last.
     */
    public static final AuthState state;

    static {
        state = new AuthState();
        state.isEmpty = false;
        state.profile = new JSONObject();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state.activity = this;

        setContentView(R.layout.activity_auth);
        ForceUpdateHelper.check();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 0 equals PackageManager.PERMISSION_GRANTED; an empty result array, as on an interrupted
        // request, skips the scanner.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == 0) {
            DecoratedBarcodeView scanner = findViewById(R.id.zxing_barcode_scanner);
            scanner.resume();
            scanner.setStatusText(null);
            scanner.decodeContinuous(new ScanResultHandler(this, 0, scanner));
        }
    }
}
