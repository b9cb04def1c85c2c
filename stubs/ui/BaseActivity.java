package ui;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for androidx.appcompat's AppCompatActivity: an Activity that hosts fragments.
 */
public class BaseActivity extends Activity {
    public final FragmentManager fragments = new FragmentManager(this);

    @Override
    protected void onDestroy() {
        fragments.destroyAll();
        super.onDestroy();
    }
}
