// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

/** Buy intent request that replaces the product named in the flow params. */
public final class q implements Callable<Bundle> {
    public final d_2 client;
    public final f_2 params;
    public final n sku;

    public q(d_2 client, f_2 params, n sku) {
        this.client = client;
        this.params = params;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        Bundle extras = new Bundle();
        extras.putStringArrayList("skusToReplace", new ArrayList<>(Collections.singletonList(this.params.c)));
        return BillingStore.buyIntent(this.client.context, 5, this.sku.a(), this.sku.b(), extras);
    }
}
