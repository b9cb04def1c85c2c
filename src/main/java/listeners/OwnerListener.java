package listeners;

import android.view.MenuItem;

import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationBarView;

import app.quest.auth.ResponseCallback;
import app.update.ServerApi;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ru.elterio.quest.AuthActivity;
import ru.elterio.quest.ui.home.HomeFragment;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

/**
 * Listener whose kind picks the role: 5 takes the bottom bar's item to its destination (owner is
 * the NavController), 0 starts the station whose QR the queue screen scanned (owner is the
 * HomeFragment), 1 sends the QR answer the task screen scanned (owner is the scanner).
 */
public final class OwnerListener implements BarcodeCallback, NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;

    public OwnerListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        ((NavController) owner).navigate(item.getItemId(), null);
        return true;
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        String text = result.getText();
        if (text == null) {
            return;
        }
        if (kind == 0) {
            ((HomeFragment) owner).scanner.pause();
            ServerApi.start(text, new ResponseCallback(AuthActivity.state.activity, 1));
        } else {
            ((DecoratedBarcodeView) owner).pause();
            ServerApi.answer(text);
        }
    }
}
