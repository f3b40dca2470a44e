// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** Purchase history query; the answer goes to the listener on the main thread. */
public final class l0 implements Callable<Void> {
    public final d_2 client;
    public final String type;
    public final k listener;

    public l0(d_2 client, String type, k listener) {
        this.client = client;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public Void call() {
        Bundle answer = BillingStore.purchases(this.client.context, this.type);
        this.client.handler.post(() -> this.listener.j(d_2.result(e.c.a.a.h.i.b.a(answer, "BillingClient")), d_2.purchases(answer)));
        return null;
    }
}
