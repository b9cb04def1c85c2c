package ru.elterio.quest.ui.home;

import app.quest.auth.AuthState;

import listeners.OwnerListener;

import app.update.ForceUpdateHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.r_2;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ru.elterio.quest.AuthActivity;
import ru.elterio.quest.R;

public class QRFragment extends r_2 {

    public DecoratedBarcodeView scanner;

    @Override
    public final void B(View view) {

        // Scanner setup comes before progress binding here, the reverse of the other screens.
        // Passing null clears the scanner's status text line.
        scanner = view.findViewById(R.id.qr_code_scanner);
        scanner.setStatusText(null);
        scanner.c();

        int i = 1;
        // Unlike HomeFragment, the listener is given the scanner view.
        OwnerListener listener = new OwnerListener(i, scanner);
        scanner.a(listener);

        AuthState state = AuthActivity.x;
        ForceUpdateHelper.bindProgress(state.score, state.level);
        ForceUpdateHelper.bindProgressVisibility(state.score, state.level, false);
    }

    @Override
    public final View t(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
        View view = paramLayoutInflater.inflate(2131427382, paramViewGroup, false);
        AuthActivity.x.view = view;

        return view;
    }

    @Override
    public final void u() {
        D = true;
        scanner.b();
    }
}
