// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * The billing client: talks to the store (BillingStore) on one worker thread and answers on the
 * main thread.
 */
public final class d_2 extends c {
    /** Library version, sent with each buy intent request. */
    public final String b_3 = "2.1.0";
    public final a0 d;
    /** Store features: subscriptions, subscription update, buy intent extra params, API 9. */
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean l;
    /** Pending purchases enabled. */
    public boolean p;
    /** Account name sent with a buy intent, if any. */
    public String r;
    /** Where ProxyBillingActivity reports the end of a purchase flow. */
    public final ResultReceiver s;

    final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "billing");
        thread.setDaemon(true);
        return thread;
    });
    private boolean connected;

    public d_2(Context context, m listener) {
        this.context = context.getApplicationContext();
        this.d = new a0(listener);
        this.s = new ResultReceiver(this.handler) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                g_2.a_2 builder = g_2.a();
                builder.a = resultCode;
                builder.b = e.c.a.a.h.i.b.g(resultData, "BillingClient");
                d.b_3.a.d(builder.a(), purchases(resultData));
            }
        };
    }

    @Override
    public boolean b() {
        return this.connected;
    }

    @Override
    public void startConnection(e_2 listener) {
        // The connection always succeeds, while the library binds to the Play Store service and
        // can fail.
        this.handler.post(() -> {
            int apiVersion = BillingStore.apiVersion();
            this.h = this.i = apiVersion >= 5;
            this.j = apiVersion >= 6;
            this.l = apiVersion >= 9;
            this.connected = true;
            listener.b(z.l);
        });
    }

    @Override
    public void acknowledgePurchase(String purchaseToken, b listener) {
        if (!b()) {
            listener.a(z.m);
        } else if (d(() -> answer(listener, BillingStore.acknowledge(this.context, purchaseToken)), 30000L,
                () -> listener.a(z.n)) == null) {
            listener.a(f());
        }
    }

    @Override
    public void consumeAsync(String purchaseToken, i listener) {
        if (!b()) {
            listener.a(z.m, purchaseToken);
        } else if (d(() -> consumed(listener, purchaseToken), 30000L, () -> listener.a(z.n, purchaseToken)) == null) {
            listener.a(f(), purchaseToken);
        }
    }

    /**
     * Runs a store call on the worker thread; when it has not ended after timeoutMs, it is cancelled
     * and onTimeout runs on the main thread. Null when the call can't be scheduled.
     */
    public <T> Future<T> d(Callable<T> call, long timeoutMs, Runnable onTimeout) {
        Future<T> future;
        try {
            future = this.executor.submit(call);
        } catch (RejectedExecutionException e) {
            return null;
        }
        this.handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMs);
        return future;
    }

    /** The result for a call that could not be scheduled. */
    public g_2 f() {
        return this.connected ? z.j : z.m;
    }

    /** Ends a purchase flow that failed before it reached the store. */
    public g_2 c(g_2 result) {
        this.d.b_3.a.d(result, null);
        return result;
    }

    static g_2 result(int code) {
        g_2.a_2 builder = g_2.a();
        builder.a = code;
        return builder.a();
    }

    /** Purchases that a store answer carries, or null. */
    static List<j> purchases(Bundle data) {
        ArrayList<String> list = data == null ? null : data.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (list == null) {
            return null;
        }
        ArrayList<String> signatures = data.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        List<j> purchases = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            try {
                purchases.add(new j(list.get(index), signatures == null ? "" : signatures.get(index)));
            } catch (org.json.JSONException badPurchase) {
                e.c.a.a.h.i.b.h("BillingClient", "Got an exception trying to decode the purchase: " + badPurchase);
            }
        }
        return purchases;
    }

    private Void answer(b listener, int code) {
        this.handler.post(() -> listener.a(result(code)));
        return null;
    }

    private Void consumed(i listener, String purchaseToken) {
        int code = BillingStore.consume(this.context, purchaseToken);
        this.handler.post(() -> listener.a(result(code), purchaseToken));
        return null;
    }
}
