// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package com.android.billingclient.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.ResultReceiver;

import e.b.a.a.BillingStore;

/**
 * Runs the store's purchase step for the buy intent it is started with and reports the answer
 * through the client's result receiver.
 */
public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        PendingIntent buyIntent = getIntent().getParcelableExtra("BUY_INTENT");
        // Answers at once; the library awaits the store's screen.
        Bundle answer = BillingStore.completePurchase(this, buyIntent);
        receiver.send(answer.getInt("RESPONSE_CODE"), answer);
        finish();
    }
}
