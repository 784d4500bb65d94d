/*
 * Menu screen whose one button opens MainActivity8, a splash that the tests show forwarding to
 * Methode.
 */
package comp.adkar.yawmljomoa;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainMenu extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);

        findViewById(R.id.methode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() is not called, so the menu stays on the back stack.
                startActivity(new Intent(MainMenu.this, MainActivity8.class));
            }
        });
    }

}
