// Stand-in for appcompat-v7's AppCompatActivity: its callers use only Activity's members.
package android.support.v7.app;

import android.app.Activity;

/**
 * This class adds nothing to Activity, while the library class adds getSupportActionBar and
 * support theming.
 */
public class AppCompatActivity extends Activity {
}
