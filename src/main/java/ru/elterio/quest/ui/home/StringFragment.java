/*
 * Shows a screen with a next button: the view is published through AuthActivity.state.view,
 * progress is refreshed from state.score and state.level, and the button is wired to a
 * ViewClickListener.
 */
package ru.elterio.quest.ui.home;

import app.quest.auth.AuthState;

import listeners.ViewClickListener;

import app.update.ForceUpdateHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import ru.elterio.quest.AuthActivity;
import ru.elterio.quest.R;

public class StringFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {

        View view = paramLayoutInflater.inflate(R.layout.fragment_string, paramViewGroup, false);
        AuthActivity.state.view = view;
        return view;
    }

    @Override
    public final void onViewCreated(View view) {

        AuthState state = AuthActivity.state;
        ForceUpdateHelper.bindProgress(state.score, state.level);
        ForceUpdateHelper.bindProgressVisibility(state.score, state.level, false);

        Button enterCode = view.findViewById(R.id.btn_next);
        // The listener gets the whole fragment view, so it can reach any field in it when the
        // button is tapped.
        enterCode.setOnClickListener(new ViewClickListener(0, view));
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
    }
}
