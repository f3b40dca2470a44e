// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Product details query; the answer goes to the listener on the main thread. */
public final class e0 implements Callable<Void> {
    public final d_2 client;
    public final String type;
    public final List<String> skus;
    /** Package whose products are asked for; null for the client's own. */
    public final String packageName;
    public final o listener;

    public e0(d_2 client, String type, List<String> skus, String packageName, o listener) {
        this.client = client;
        this.type = type;
        this.skus = skus;
        this.packageName = packageName;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        String owner = this.packageName != null ? this.packageName : this.client.context.getPackageName();
        List<n> details = new ArrayList<>();
        for (String json : BillingStore.details(owner, this.skus, this.type)) {
            details.add(new n(json));
        }
        // Always OK here; the real library passes on the store's code.
        this.client.handler.post(() -> this.listener.a(z.l, details));
        return null;
    }
}
