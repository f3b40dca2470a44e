// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Plain buy intent request. */
public final class t implements Callable<Bundle> {
    public final d_2 client;
    public final n sku;
    public final String type;

    public t(d_2 client, n sku, String type) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() {
        return BillingStore.buyIntent(this.client.context, 3, this.sku.a(), this.type, new Bundle());
    }
}
