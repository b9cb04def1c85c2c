/*
 * Shows the final screen: it publishes its view through AuthActivity.state.view, refreshes
 * progress from state.score and state.level, and hides the timer and stat text.
 */
package ru.elterio.quest.ui.home;

import app.quest.auth.AuthState;

import app.update.ForceUpdateHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ru.elterio.quest.AuthActivity;
import ru.elterio.quest.R;

public class FinalFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {

        View view = paramLayoutInflater.inflate(R.layout.fragment_final, paramViewGroup, false);
        AuthActivity.state.view = view;
        return view;
    }

    @Override
    public final void onViewCreated(View view) {

        AuthState state = AuthActivity.state;
        // Unlike the other quest screens, only bindProgress is called here; bindProgressVisibility
        // is not.
        ForceUpdateHelper.bindProgress(state.score, state.level);

        TextView timer = (TextView) view.findViewById(R.id.timer);
        TextView statText = (TextView) view.findViewById(R.id.stat_text);

        // GONE also removes the space these views take in the layout.
        timer.setVisibility(View.GONE);
        statText.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
    }

}
