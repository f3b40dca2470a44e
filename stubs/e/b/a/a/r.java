// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Buy intent request with extra params. */
public final class r implements Callable<Bundle> {
    public final d_2 client;
    public final int apiVersion;
    public final n sku;
    public final String type;
    public final f_2 params;
    public final Bundle extras;

    public r(d_2 client, int apiVersion, n sku, String type, f_2 params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return BillingStore.buyIntent(this.client.context, this.apiVersion, this.sku.a(), this.type, this.extras);
    }
}
