/*
 * Reacts to the outcome of the billing client's connection attempt on behalf of MainActivity. When
 * the connection result code is 0, it sends two requests through the client. The first is built
 * with the activity as listener. The second asks for "inapp" item details over the activity's
 * skuList, and SkuDetailsResponseHandler receives its answer. It then calls showNoInternetDialog
 * and hides the progress dialog. Any other connection result code does nothing, and a disconnect
 * only shows a toast.
 */
package app.billing;

import android.text.TextUtils;

import app.util.Helpers;

import e.b.a.a.d_2;
import e.b.a.a.e0;
import e.b.a.a.g0;
import e.b.a.a.g_2;
import e.b.a.a.l0;
import e.b.a.a.n0;
import e.b.a.a.z;

import java.util.ArrayList;

import xp.level.booster.AppBaseActivity;
import xp.level.booster.activity.MainActivity;

public final class BillingStartListener implements e.b.a.a.e_2 {
    public final MainActivity activity;

    public BillingStartListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void b(g_2 billingResult) {
        if (billingResult.a == 0) {
            System.out.println("BILLING | startConnection | RESULT OK");
            // The client is read from the activity on each callback, so both requests below go
            // through whatever client the activity holds at that moment.
            d_2 client = (d_2) this.activity.billingClient;
            g_2 purchasesResult;
            // When client.b() is false, the request is not sent and the activity's j callback
            // receives z.m with no list.
            if (!client.b()) {
                purchasesResult = z.m;
                this.activity.j(purchasesResult, null);
            } else if (client.d(new l0(client, "inapp", this.activity), 30000, new n0(this.activity)) == null) {
                // When d returns null, j receives client.f() with no list, the same way the
                // not-ready case is reported.
                purchasesResult = client.f();
                this.activity.j(purchasesResult, null);
            }
            this.activity.showNoInternetDialog();
            if (client.b()) {
                // The activity's skuList is copied into a new list, so the request is given its
                // own list rather than the activity's.
                ArrayList<String> skus = new ArrayList<>(this.activity.skuList);
                SkuDetailsResponseHandler skuDetailsResponseHandler = new SkuDetailsResponseHandler(this.activity);
                if (!client.b()) {
                    skuDetailsResponseHandler.a(z.m, null);
                } else if (TextUtils.isEmpty("inapp")) {
                    e.c.a.a.h.i.b.h("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    skuDetailsResponseHandler.a(z.g, null);
                } else if (client.d(new e0(client, "inapp", skus, null, skuDetailsResponseHandler), 30000,
                        new g0(skuDetailsResponseHandler)) == null) {
                    skuDetailsResponseHandler.a(client.f(), null);
                }
            } else {
                // This branch only prints a message; the progress dialog is still hidden just
                // below.
                System.out.println("Billing Client not ready");
            }
            // The progress dialog is hidden only after a code-0 connection, whichever of the query
            // branches ran.
            AppBaseActivity.toggleProgressDialog$default(this.activity, false, null, 2, null);
        }
    }

    @Override
    public void a() {
        Helpers.showToast$default(this.activity, "Billing service disconnected...", 0, 2);
    }
}
