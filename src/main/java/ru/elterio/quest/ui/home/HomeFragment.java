/*
 * Builds the home scanning screen. onCreateView checks that each required view exists, runs
 * ViewHelper.setup on the header and publishes the root through AuthActivity.state.view.
 * onViewCreated refreshes progress and starts continuous QR decoding into an OwnerListener tied to
 * this fragment, and onDestroyView pauses the scanner. The scanner field links those last two
 * calls.
 */
package ru.elterio.quest.ui.home;

import app.quest.auth.AuthState;

import listeners.OwnerListener;

import app.update.ForceUpdateHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import views.ViewHelper;

import ru.elterio.quest.AuthActivity;
import ru.elterio.quest.R;

public class HomeFragment extends Fragment {

    /**
     * Assigned in onViewCreated and read in onDestroyView, so it stays null until onViewCreated has
     * run.
     */
    public DecoratedBarcodeView scanner;

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {

        View binding = paramLayoutInflater.inflate(R.layout.fragment_home, paramViewGroup, false);
        // Each lookup is checked right away, and a null throws NullPointerException naming the
        // missing resource, so a broken layout fails during inflation.
        TextView ncdfeId = (TextView) ForceUpdateHelper.findView(binding, R.id.ncdfe);
        if (ncdfeId == null) {
            String missingId = binding.getResources().getResourceName(R.id.ncdfe);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View headerId = ForceUpdateHelper.findView(binding, R.id.header);
        if (headerId == null) {
            String missingId2 = binding.getResources().getResourceName(R.id.header);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
        ViewHelper.setup(headerId);
        // qr_code_scanner is searched inside scanner_container, not the whole root, so the scanner
        // must be a descendant of that container.
        View scannerId = ForceUpdateHelper.findView(binding, R.id.scanner_container);
        if (scannerId == null) {
            String missingId3 = binding.getResources().getResourceName(R.id.scanner_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId3));
        }
        DecoratedBarcodeView scannerId2 = (DecoratedBarcodeView) ForceUpdateHelper.findView(scannerId, R.id.qr_code_scanner);
        if (scannerId2 == null) {
            String missingId4 = scannerId.getResources().getResourceName(R.id.qr_code_scanner);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId4));
        }

        // The container and the root are both cast to ConstraintLayout, so any other layout type
        // there throws ClassCastException.
        ConstraintLayout binding2 = (ConstraintLayout) scannerId;
        ConstraintLayout scanBottomId = (ConstraintLayout) ForceUpdateHelper.findView(binding, R.id.scan_txt_bottom);
        if (scanBottomId == null) {
            String missingId6 = binding.getResources().getResourceName(R.id.scan_txt_bottom);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId6));
        }
        TextView scanLine1 = (TextView) ForceUpdateHelper.findView(binding, R.id.scan_txt_line1);
        if (scanLine1 == null) {
            String missingId7 = binding.getResources().getResourceName(R.id.scan_txt_line1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId7));
        }
        TextView scanLine2 = (TextView) ForceUpdateHelper.findView(binding, R.id.scan_txt_line2);
        if (scanLine2 == null) {
            String missingId8 = binding.getResources().getResourceName(R.id.scan_txt_line2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId8));
        }

        ConstraintLayout binding3 = (ConstraintLayout) binding;
        // The root is stored only after every check has passed, so this fragment never publishes a
        // half-checked layout.
        AuthActivity.state.view = binding3;
        return binding3;
    }

    @Override
    public final void onViewCreated(View view) {

        AuthState state = AuthActivity.state;
        // Score and level are read from the shared state each time the view is created, so the
        // values passed are whatever earlier screens left there.
        ForceUpdateHelper.bindProgress(state.score, state.level);
        ForceUpdateHelper.bindProgressVisibility(state.score, state.level, false);

        // onDestroyView depends on this assignment. If it ran before onViewCreated, it would find the
        // field null.
        scanner = view.findViewById(R.id.qr_code_scanner);
        scanner.setStatusText(null);

        // resume starts the camera preview before decoding is requested; the matching pause is in
        // onDestroyView.
        scanner.resume();
        // The listener receives this fragment, and decodeContinuous keeps delivering results until
        // the scanner is paused.
        OwnerListener OwnerListener = new OwnerListener(0, this);
        scanner.decodeContinuous(OwnerListener);
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
        // Pausing stops the preview and decoding that onViewCreated started.
        scanner.pause();
    }

}
