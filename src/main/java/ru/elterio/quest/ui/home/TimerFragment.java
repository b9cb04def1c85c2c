/*
 * Shows the timer screen. The view is published through AuthActivity.state.view and progress is
 * refreshed from state.score and state.level. A PollRunnable is then started on its own thread
 * with this fragment and the activity stored in state.activity.
 */
package ru.elterio.quest.ui.home;

import runnables.PollRunnable;

import app.quest.auth.AuthState;

import app.update.ForceUpdateHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ui.BaseActivity;

import ru.elterio.quest.AuthActivity;
import ru.elterio.quest.R;

public class TimerFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {

        View view = paramLayoutInflater.inflate(R.layout.fragment_timer, paramViewGroup, false);
        AuthActivity.state.view = view;
        return view;
    }

    @Override
    public final void onViewCreated(View view) {

        AuthState state = AuthActivity.state;
        // Taken from the shared state rather than getActivity, so it is whichever activity last
        // ran onCreate.
        BaseActivity activity = state.activity;
        ForceUpdateHelper.bindProgress(state.score, state.level);
        ForceUpdateHelper.bindProgressVisibility(state.score, state.level, false);

        // A new thread is started on every call to onViewCreated, and onDestroyView does not touch it.
        Thread PollThread = new Thread(new PollRunnable(this, 2, activity));
        PollThread.start();
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
    }
}
