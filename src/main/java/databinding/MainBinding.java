package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** The view binding of activity_main: its root and the bottom bar. */
public final class MainBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView navView;

    public MainBinding(ConstraintLayout root, BottomNavigationView navView) {
        this.root = root;
        this.navView = navView;
    }
}
