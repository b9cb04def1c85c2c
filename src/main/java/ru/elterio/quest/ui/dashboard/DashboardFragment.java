/*
 * Builds the dashboard screen: it inflates the layout, requires the header and leader title views,
 * passes the header to ViewHelper.setup and sets the title text before returning the root.
 */
package ru.elterio.quest.ui.dashboard;

import app.update.ForceUpdateHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import views.ViewHelper;

import ru.elterio.quest.R;

public class DashboardFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View binding = inflater.inflate(R.layout.fragment_dashboard, container, false);
        View headerId = ForceUpdateHelper.findView(binding, R.id.header);
        // Each required view is checked as soon as it is found; a null result throws with the
        // resource name, so a layout missing either id fails while the view is being created.
        if (headerId == null) {
            String missingId = binding.getResources().getResourceName(R.id.header);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        ViewHelper.setup(headerId);
        TextView leaderId = (TextView) ForceUpdateHelper.findView(binding, R.id.tv_leader);

        if (leaderId == null) {
            String missingId2 = binding.getResources().getResourceName(R.id.tv_leader);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
        // The cast means the layout's root must be a ConstraintLayout.
        ConstraintLayout binding2 = (ConstraintLayout) binding;
        leaderId.setText("Список лидеров");

        return binding2;
    }

    @Override
    public final void onDestroyView() {
        mCalled = true;
    }
}
