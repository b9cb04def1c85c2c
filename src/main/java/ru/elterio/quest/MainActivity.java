/*
 * Hosts the main navigation screen: it inflates a layout with a bottom bar, finds the
 * NavController attached to the nav host view, links the bar and controller, then starts
 * background work. While state.kafsType is "code", key dispatch also walks focus across the four
 * code fields. onCreate stores the activity in AuthActivity.state so shared code can reach it
 * there.
 */
package ru.elterio.quest;

import app.quest.auth.QuestScreen;

import app.quest.tasks.DeferredTask;

import databinding.MainBinding;

import listeners.OwnerListener;

import app.update.ForceUpdateHelper;

import androidx.core.app.ActivityCompat;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationBarDestinationListener;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class MainActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;
    /**
     * Set in onCreate only after the nav_view check passes; holds the root layout and the bottom
     * bar.
     */
    public MainBinding binding;

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        Log.i("MainActivity", "dispatchKeyEvent");
        // Focus handling runs only for the code screen; every other event goes straight to the
        // default dispatch.
        if (AuthActivity.state.kafsType == "code") {

            EditText code1 = findViewById(R.id.code_txt_input1);
            EditText code2 = findViewById(R.id.code_txt_input2);
            EditText code3 = findViewById(R.id.code_txt_input3);
            EditText code4 = findViewById(R.id.code_txt_input4);
            String code = code1.getText() + "" + code2.getText() + "" + code3.getText() + "" + code4.getText();

            // Delete is passed on and reported as handled without moving focus, so backspace edits
            // the field that has focus.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                super.dispatchKeyEvent(event);
                return true;
            }
            // Focus moves to the first empty field in order 1 to 4; e.g. with field 1 holding a
            // digit and field 2 empty, field 2 gets focus. Once all four hold text, the soft
            // keyboard is hidden instead.
            if (code1.length() < 1) {
                code1.requestFocus();
            } else if (code1.length() > 0 && code2.length() < 1) {
                code2.requestFocus();
            } else if (code1.length() > 0 && code2.length() > 0 && code3.length() < 1) {
                code3.requestFocus();
            } else if (code1.length() > 0 && code2.length() > 0 && code3.length() > 0 && code4.length() < 1) {
                code4.requestFocus();
            } else {
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(findViewById(android.R.id.content).getWindowToken(), 0);
            }

            // Dispatch happens after the focus change, so the typed character lands in the newly
            // focused field.
            return super.dispatchKeyEvent(event);
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        Log.i("MainActivity", "onKeyDown");

        // Returning false reports the key as not handled here.
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthActivity.state.activity = this;

        View binding = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // The root must be a ConstraintLayout, since MainBinding is built from it cast to one.
        ConstraintLayout binding2 = (ConstraintLayout) binding;
        BottomNavigationView navView = (BottomNavigationView) ForceUpdateHelper.findView(binding, R.id.nav_view);
        // A missing nav_view throws with the resource name before binding is assigned.
        if (navView == null) {
            String missingId = binding.getResources().getResourceName(R.id.nav_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        this.binding = new MainBinding(binding2, navView);
        setContentView(binding2);
        View hostView;
        // requireViewById exists from API 28; older versions look the view up by hand and throw
        // the same IllegalArgumentException when it is absent.
        if (Build.VERSION.SDK_INT >= 28) {
            hostView = ActivityCompat.requireViewById(this, R.id.nav_host_fragment);
        } else {
            hostView = findViewById(R.id.nav_host_fragment);
            if (hostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        Intrinsics.checkNotNullExpressionValue(hostView, "requireViewById<View>(activity, viewId)");

        // First NavController found on the host view or one of its parents
        Sequence<View> parents = SequencesKt.generateSequence(hostView, Navigation.PARENT);
        Function1<View, Object> lookup = Navigation.NAV_CONTROLLER;
        Sequence<Object> controllers = SequencesKt.map(parents, lookup);
        Sequence<Object> nonNull = SequencesKt.filterNotNull(controllers);
        Iterator<Object> iterator = nonNull.iterator();
        // Only the first non-null controller is taken; the sequence is lazy, so parents above it
        // are never visited.
        NavController controller = (NavController) (!iterator.hasNext() ? null : iterator.next());

        // No view in the parent chain carries a controller, so onCreate aborts with the activity
        // and the view id number in the message.
        if(controller == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + R.id.nav_host_fragment);
        }

        NavigationBarView barView = this.binding.navView;

        // Bar selections go to an OwnerListener holding the controller, while the listener added
        // to the controller below reaches the bar only through a WeakReference, so the controller
        // does not keep the view alive.
        barView.setOnItemSelectedListener(new OwnerListener(5, controller));
        WeakReference<NavigationBarView> weakReference = new WeakReference<>(barView);
        NavigationBarDestinationListener listener = new NavigationBarDestinationListener(weakReference, controller);
        controller.onDestinationChangedListeners.add(listener);

        // Adding to the list directly makes no call by itself, so the current top destination is
        // sent to the listener here; with an empty back stack nothing is sent.
        ArrayDeque<NavBackStackEntry> stack = controller.backQueue;
        if(!stack.isEmpty()) {
            NavBackStackEntry entry = stack.last();
            NavDestination dest = entry.destination;
            entry.getArguments();
            listener.onDestinationChanged(controller, dest);
        }

        DecoratedBarcodeView scanner = findViewById(R.id.qr_code_scanner);
        scanner.setStatusText(null);

        // A new DeferredTask thread is started on every onCreate; checkForUpdate then runs on the
        // main thread.
        new Thread(new DeferredTask(0, this)).start();
        QuestScreen.checkForUpdate();
    }
}
