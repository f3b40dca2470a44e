/*
 * Kotlin function object that launches a purchase on MainActivity for one item's details. invoke
 * wraps the item in a one-element list and runs the list checks. It then fills an f_2 parameter
 * object in which only that list is set. If client.b() is true, it checks client capability flags
 * and builds an extras Bundle, then schedules the buy-intent request through client.d and waits up
 * to 5 seconds. On response code 0 it starts ProxyBillingActivity with the returned BUY_INTENT. A
 * nonzero code goes to the listener reached through client.d, and the remaining failures end in
 * client.c(result).
 */
package app.billing;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.ProxyBillingActivity;

import e.b.a.a.d_2;
import e.b.a.a.f_2;
import e.b.a.a.g_2;
import e.b.a.a.n;
import e.b.a.a.q;
import e.b.a.a.r;
import e.b.a.a.t;
import e.b.a.a.z;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import xp.level.booster.activity.MainActivity;

public final class LaunchBillingFlow extends Lambda<Unit> implements Function1<n, Unit> {
    public final MainActivity activity;

    public LaunchBillingFlow(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Unit invoke(n skuDetails) {
        ArrayList<n> arrayList = new ArrayList<>();
        arrayList.add(skuDetails);
        // With one element added, the list is never empty here; a null skuDetails still passes
        // this check and is rejected by the loop below with "SKU cannot be null."
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        for (n details : arrayList) {
            if (details == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        // The type and c() consistency checks only run for two or more items, so they are skipped
        // for the single item passed here.
        if (arrayList.size() > 1) {
            n firstDetails = arrayList.get(0);
            String firstType = firstDetails.b();
            for (n details : arrayList) {
                if (!firstType.equals(details.b())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String packageName = firstDetails.c();
            // An empty c() on the first item requires every item's c() to be empty too; otherwise
            // each must equal the first's value.
            if (TextUtils.isEmpty(packageName)) {
                for (n details : arrayList) {
                    if (!TextUtils.isEmpty(details.c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            } else {
                for (n details : arrayList) {
                    if (!packageName.equals(details.c())) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                }
            }
        }
        // Every optional field is cleared to null, 0 or false, so only the item list g carries
        // data into the launch.
        f_2 flowParams = new f_2(null);
        flowParams.a = null;
        flowParams.b = null;
        flowParams.e = null;
        flowParams.c = null;
        flowParams.d = null;
        flowParams.f = 0;
        flowParams.g = arrayList;
        flowParams.h = false;
        MainActivity mainActivity = this.activity;
        d_2 client = (d_2) mainActivity.billingClient;

        // Builds the buy intent through the billing client and starts ProxyBillingActivity with it.
        g_2 result;
        // If client.b() is false, nothing is requested and client.c receives z.m at the end.
        if (client.b()) {
            ArrayList<n> skus = new ArrayList<>();
            skus.addAll(flowParams.g);
            n first = skus.get(0);
            String type = first.b();
            // Item type "subs" requires client.h; without it the result is z.o.
            if (type.equals("subs") && !client.h) {
                e.c.a.a.h.i.b.h("BillingClient", "Current client doesn't support subscriptions.");
                result = z.o;
            } else {
                // A non-null c counts as replacing an item and requires client.i, else the result
                // is z.p. Since c was cleared above, replacesSku is false here.
                boolean replacesSku = flowParams.c != null;
                if (replacesSku && !client.i) {
                    e.c.a.a.h.i.b.h("BillingClient", "Current client doesn't support subscriptions update.");
                    result = z.p;
                } else {
                    // allHavePackageName stays true only if no item has an empty c(); with one
                    // item it just reflects that item's c().
                    boolean allHavePackageName = true;
                    for (n details : flowParams.g) {
                        if (details.c().isEmpty()) {
                            allHavePackageName = false;
                            break;
                        }
                    }
                    // Because every other flag was cleared, hasExtraParams is true exactly when
                    // allHavePackageName is, and then client.j is required, else the result is
                    // z.h.
                    boolean hasExtraParams = flowParams.h || flowParams.b != null || flowParams.a != null
                            || flowParams.e != null || flowParams.f != 0 || allHavePackageName;
                    if (hasExtraParams && !client.j) {
                        e.c.a.a.h.i.b.h("BillingClient",
                                "Current client doesn't support extra params for buy intent.");
                        result = z.h;
                    } else {
                        // Joins the items' string forms for the log lines, e.g. two items give "A,
                        // B"; no separator follows the last item.
                        String skuString = "";
                        for (int index = 0; index < skus.size(); index++) {
                            skuString = skuString + skus.get(index);
                            if (index < skus.size() - 1) {
                                skuString = skuString.concat(", ");
                            }
                        }
                        e.c.a.a.h.i.b.e("BillingClient",
                                "Constructing buy intent for " + skuString + ", item type: " + type);
                        Future future;
                        // With client.j the request is built as r with the extras bundle; without
                        // it, q or t is used and no bundle is made.
                        if (client.j) {
                            Bundle bundle = new Bundle();
                            bundle.putString("playBillingLibraryVersion", client.b_3);
                            // Each extra is added only when set. With the fields cleared above,
                            // only these can appear: the version from b_3, the pending flag, the
                            // first item's token and c() value, and accountName.
                            if (flowParams.f != 0) {
                                bundle.putInt("prorationMode", flowParams.f);
                            }
                            if (!TextUtils.isEmpty(flowParams.b)) {
                                bundle.putString("accountId", flowParams.b);
                            }
                            if (!TextUtils.isEmpty(flowParams.e)) {
                                bundle.putString("obfuscatedProfileId", flowParams.e);
                            }
                            if (flowParams.h) {
                                bundle.putBoolean("vr", true);
                            }
                            if (!TextUtils.isEmpty(flowParams.c)) {
                                bundle.putStringArrayList("skusToReplace",
                                        new ArrayList<>(Arrays.asList(new String[]{flowParams.c})));
                            }
                            if (!TextUtils.isEmpty(flowParams.d)) {
                                bundle.putString("oldSkuPurchaseToken", flowParams.d);
                            }
                            // The pending-purchase flag is sent only when both client.l and
                            // client.p are true.
                            if (client.l && client.p) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            // first.b is read with JSONObject.optString, which yields an empty
                            // string for a missing key, so the token is only sent when present.
                            if (!first.b.optString("skuDetailsToken").isEmpty()) {
                                bundle.putString("skuDetailsToken", first.b.optString("skuDetailsToken"));
                            }
                            if (!TextUtils.isEmpty(first.c())) {
                                bundle.putString("skuPackageName", first.c());
                            }
                            if (!TextUtils.isEmpty(client.r)) {
                                bundle.putString("accountName", client.r);
                            }
                            // Items after the first are listed by their a() value in
                            // additionalSkus; the first item is passed to r separately.
                            if (skus.size() > 1) {
                                ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                for (int index = 1; index < skus.size(); index++) {
                                    additionalSkus.add(skus.get(index).a());
                                }
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                            }
                            // The version handed to r is 9 when client.l is set, else 7 if h is
                            // set, else 6; since h is false here, it is 9 or 6.
                            int apiVersion = client.l ? 9 : flowParams.h ? 7 : 6;
                            future = client.d(new r(client, apiVersion, first, type, flowParams, bundle), 5000L, null);
                        } else {
                            future = client.d(replacesSku ? new q(client, flowParams, first) : new t(client, first, type),
                                    5000L, null);
                        }
                        try {
                            // Blocks for up to 5000 ms. A timeout or cancellation maps to z.n, and
                            // any other exception maps to z.m.
                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            int responseCode = e.c.a.a.h.i.b.a(response, "BillingClient");
                            String debugMessage = e.c.a.a.h.i.b.g(response, "BillingClient");
                            // A nonzero code is wrapped with its debug message in a g_2 and handed
                            // to the listener reached through client.d, returning early so
                            // client.c is not also called.
                            if (responseCode != 0) {
                                e.c.a.a.h.i.b.h("BillingClient",
                                        "Unable to buy item, Error response code: " + responseCode);
                                g_2.a_2 builder = g_2.a();
                                builder.a = responseCode;
                                builder.b = debugMessage;
                                g_2 errorResult = builder.a();
                                client.d.b_3.a.d(errorResult, null);
                                return Unit.INSTANCE;
                            }
                            // ProxyBillingActivity gets the client's receiver s and the BUY_INTENT
                            // parcelable, and is started with startActivity rather than for a
                            // result.
                            Intent intent = new Intent(mainActivity, ProxyBillingActivity.class);
                            intent.putExtra("result_receiver", client.s);
                            intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                            mainActivity.startActivity(intent);
                            return Unit.INSTANCE;
                        } catch (TimeoutException | CancellationException ex) {
                            e.c.a.a.h.i.b.h("BillingClient",
                                    "Time out while launching billing flow: ; for sku: " + skuString
                                            + "; try to reconnect");
                            result = z.n;
                        } catch (Exception ex) {
                            e.c.a.a.h.i.b.h("BillingClient",
                                    "Exception while launching billing flow: ; for sku: " + skuString
                                            + "; try to reconnect");
                            result = z.m;
                        }
                    }
                }
            }
        } else {
            result = z.m;
        }
        // Every path that sets result ends here, including not-ready, unsupported type or feature,
        // timeout and exception.
        client.c(result);
        return Unit.INSTANCE;
    }
}
