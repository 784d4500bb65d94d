/*
 * Empty activity, reached from the menu through MainActivity8's splash.
 */
package comp.adkar.yawmljomoa;

import android.support.v7.app.AppCompatActivity;

public class Methode extends AppCompatActivity {
}
