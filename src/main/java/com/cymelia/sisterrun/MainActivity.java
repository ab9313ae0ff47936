/*
 * Shows the main screen and, when its billing button is tapped, asks Billing to pay and reports
 * the answer in a short toast: the ok string when paid, the fail string otherwise. It also fills
 * the options menu from the main menu resource.
 */
package com.cymelia.sisterrun;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import billing.Billing;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnBilling).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result arrives through the callback rather than as a return value, so the
                // toast is shown from inside onResult.
                Billing.pay(MainActivity.this, new Billing.Callback() {
                    @Override
                    public void onResult(boolean paid) {
                        Toast.makeText(MainActivity.this,
                                paid ? R.string.gc_billing_ok : R.string.gc_billing_fail,
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }
}
