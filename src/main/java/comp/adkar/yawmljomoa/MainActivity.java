/*
 * Shows a portrait splash screen for 5 seconds while the application object requests an
 * interstitial ad, then closes itself and opens MainMenu. If the ad has loaded by then, it is
 * shown first and MainMenu opens once it is closed; otherwise MainMenu opens at once. The Handler
 * hand holds the pending jump: pausing or pressing Back drops it, and returning after a pause
 * schedules a 2 second jump to MainMenu without an ad.
 */
package comp.adkar.yawmljomoa;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;

public class MainActivity extends AppCompatActivity {

    private final int SPLASH_DISPLAY_LENGTH = 5000;

    /**
     * Still false on the first onResume after onCreate, so only a return from a pause schedules
     * the shorter jump.
     */
    private boolean paused;
    private  AdmobInter admobApp;

    public Handler hand = new Handler();


    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_main1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        paused=false;


        // The ad is kept in the application object, so it outlives this screen; the cast throws
        // ClassCastException if the app's Application is not an AdmobInter.
        admobApp = (AdmobInter) getApplication();

        admobApp.createWallAd();
        admobApp.requestNewInterstitial();

        hand.postDelayed(new Runnable() {
            public void run() {

                // Finishing before starting the next screen keeps the splash off the back stack,
                // so Back from MainMenu does not come here.
                finish();

                if (admobApp.isAdLoaded()) {
                    admobApp.displayLoadedAd();


                    admobApp.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent mainIntent = new Intent(MainActivity.this, MainMenu.class);
                            MainActivity.this.startActivity(mainIntent);
                        }
                    });

                } else {
                    Intent mainIntent = new Intent(MainActivity.this, MainMenu.class);
                    MainActivity.this.startActivity(mainIntent);
                }

            }
        }, SPLASH_DISPLAY_LENGTH);

    }

    @Override
    protected void onPause() {
        // Drops every pending post, including the 5 s jump, so nothing fires while paused; paused
        // makes onResume reschedule.
        hand.removeCallbacksAndMessages(null);
        paused = true;
        super.onPause();
    }

    @Override
    public void onBackPressed() {

        // Cancels the pending jump so MainMenu does not open after the user has left.
        hand.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (paused) {
            hand.postDelayed(new Runnable() {
                public void run() {
                    finish();
                    Intent mainIntent = new Intent(MainActivity.this, MainMenu.class);
                    MainActivity.this.startActivity(mainIntent);
                }
            }, 2000);
        }
    }

}
