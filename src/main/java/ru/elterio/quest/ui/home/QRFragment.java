/*
 * Runs the QR scanning screen. onCreateView publishes the view through AuthActivity.state.view.
 * onViewCreated starts the camera and continuous decoding into an OwnerListener, then refreshes
 * progress from state.score and state.level, and onDestroyView pauses the scanner.
 */
package ru.elterio.quest.ui.home;

import app.quest.auth.AuthState;

import listeners.OwnerListener;

import app.update.ForceUpdateHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ru.elterio.quest.AuthActivity;
import ru.elterio.quest.R;

public class QRFragment extends Fragment {

    /**
     * Set in onViewCreated and paused in onDestroyView; null before the view is created.
     */
    public DecoratedBarcodeView scanner;

    @Override
    public final void onViewCreated(View view) {

        scanner = view.findViewById(R.id.qr_code_scanner);
        scanner.setStatusText(null);
        scanner.resume();

        int i = 1;
        // Unlike HomeFragment, the listener is given the scanner view.
        OwnerListener listener = new OwnerListener(i, scanner);
        scanner.decodeContinuous(listener);

        AuthState state = AuthActivity.state;
        ForceUpdateHelper.bindProgress(state.score, state.level);
        ForceUpdateHelper.bindProgressVisibility(state.score, state.level, false);
    }

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
        View view = paramLayoutInflater.inflate(R.layout.fragment_qr, paramViewGroup, false);
        AuthActivity.state.view = view;

        return view;
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
        // Stops the camera preview and decoding started in onViewCreated.
        scanner.pause();
    }
}
