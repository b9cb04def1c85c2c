package ui;

import android.app.Activity;

/**
 * Stand-in for androidx.appcompat's AppCompatActivity: an Activity that hosts fragments.
 */
public class BaseActivity extends Activity {
}
