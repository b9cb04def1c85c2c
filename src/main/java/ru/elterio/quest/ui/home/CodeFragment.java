/*
 * Shows the four-field code entry screen. The inflated view is published through
 * AuthActivity.state.view, progress is refreshed from state.score and state.level, and the enter
 * button hands all four fields to CodeSubmitListener. MainActivity.dispatchKeyEvent looks up
 * fields with the same four ids to move focus between them.
 */
package ru.elterio.quest.ui.home;

import app.quest.auth.AuthState;

import listeners.CodeSubmitListener;

import app.update.ForceUpdateHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import ru.elterio.quest.AuthActivity;
import ru.elterio.quest.R;

// Ввод кода с клавиатуры.
public class CodeFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {

        View view = paramLayoutInflater.inflate(R.layout.fragment_code, paramViewGroup, false);
        // Stored before returning, so readers of state.view see this screen once it exists; the
        // next fragment to inflate replaces it.
        AuthActivity.state.view = view;
        return view;
    }

    @Override
    public final void onViewCreated(View view) {

        AuthState state = AuthActivity.state;
        ForceUpdateHelper.bindProgress(state.score, state.level);
        ForceUpdateHelper.bindProgressVisibility(state.score, state.level, false);

        EditText code1 = view.findViewById(R.id.code_txt_input1);
        EditText code2 = view.findViewById(R.id.code_txt_input2);
        EditText code3 = view.findViewById(R.id.code_txt_input3);
        EditText code4 = view.findViewById(R.id.code_txt_input4);

        // The listener gets the fields themselves rather than their text, so it reads whatever is
        // typed at the moment the button is pressed.
        view.findViewById(R.id.btn_enter_code).setOnClickListener(new CodeSubmitListener(
                code1,
                code2,
                code3,
                code4
        ));
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
    }
}
