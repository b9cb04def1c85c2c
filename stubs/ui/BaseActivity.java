package ui;

import android.app.Activity;

import androidx.fragment.app.Q_2;

/**
 * Stand-in for androidx.appcompat's AppCompatActivity: an Activity that hosts fragments.
 */
public class BaseActivity extends Activity {
    public final Q_2 fragments = new Q_2(this);

    @Override
    protected void onDestroy() {
        fragments.destroyAll();
        super.onDestroy();
    }
}
