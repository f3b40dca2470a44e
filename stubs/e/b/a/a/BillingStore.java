// Stand-in for the Play Store's billing service, which is not rebuilt; see README, "Stand-ins".
package e.b.a.a;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The store behind the billing client: a catalogue with the app's product and the purchases made
 * on this device. It answers unpaid: a purchase flow ends without a purchase unless a test has
 * called setPaidForTest(true).
 */
public final class BillingStore {
    private static final String APP_PACKAGE = "xp.level.booster4";
    private static final List<String> CATALOGUE = Collections.singletonList("{\"productId\":\"xp_booster_100000\","
            + "\"type\":\"inapp\",\"price\":\"$0.99\",\"price_amount_micros\":990000,\"price_currency_code\":\"USD\","
            + "\"title\":\"100000 XP\",\"skuDetailsToken\":\"details-xp_booster_100000\",\"packageName\":\"" + APP_PACKAGE + "\"}");
    private static final Map<PendingIntent, String> ORDERS = new HashMap<>();
    private static int orderNumber;
    private static volatile boolean paid;

    private BillingStore() {
    }

    /** Only a test may make purchase flows go through as paid. */
    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    static int apiVersion() {
        return 9;
    }

    static List<String> details(String packageName, List<String> skus, String type) {
        List<String> details = new ArrayList<>();
        for (String json : CATALOGUE) {
            JSONObject product = json(json);
            if (product.optString("packageName").equals(packageName) && product.optString("type").equals(type)
                    && skus.contains(product.optString("productId"))) {
                details.add(json);
            }
        }
        return details;
    }

    static synchronized Bundle buyIntent(Context context, int apiVersion, String sku, String type, Bundle extras) {
        JSONObject product = product(sku);
        if (product == null || !product.optString("packageName").equals(context.getPackageName())) {
            return answer(4, "Item is not available for purchase.");
        }
        if (!product.optString("type").equals(type)) {
            return answer(5, "Wrong item type.");
        }
        for (Object json : store(context).getAll().values()) {
            if (sku.equals(json(json).optString("productId"))) {
                return answer(7, "Item is already owned.");
            }
        }
        Intent purchaseScreen = new Intent("com.android.vending.billing.PURCHASE").putExtra("productId", sku);
        PendingIntent buyIntent = PendingIntent.getActivity(context, ++orderNumber, purchaseScreen, PendingIntent.FLAG_IMMUTABLE);
        ORDERS.put(buyIntent, sku);
        Bundle answer = answer(0, "");
        answer.putParcelable("BUY_INTENT", buyIntent);
        return answer;
    }

    /** The store's purchase step for a buy intent that it handed out. */
    public static synchronized Bundle completePurchase(Context context, PendingIntent buyIntent) {
        String sku = ORDERS.remove(buyIntent);
        if (sku == null) {
            return answer(6, "Unknown purchase.");
        }
        if (!paid) {
            return answer(1, "The purchase was not paid.");
        }
        JSONObject purchase = new JSONObject();
        try {
            purchase.put("orderId", "GPA." + UUID.randomUUID());
            purchase.put("packageName", context.getPackageName());
            purchase.put("productId", sku);
            purchase.put("purchaseTime", System.currentTimeMillis());
            purchase.put("purchaseState", 0);
            purchase.put("purchaseToken", UUID.randomUUID().toString());
            purchase.put("acknowledged", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // Purchases are kept in the app's own shared preferences, so clearing the app's data loses
        // them, whereas the Play Store keeps purchases on its side.
        store(context).edit().putString(purchase.optString("purchaseToken"), purchase.toString()).commit();
        return withPurchases(answer(0, ""), Collections.singletonList(purchase.toString()));
    }

    static Bundle purchases(Context context, String type) {
        List<String> purchases = new ArrayList<>();
        for (Object json : store(context).getAll().values()) {
            JSONObject product = product(json(json).optString("productId"));
            if (product != null && product.optString("type").equals(type)) {
                purchases.add(json.toString());
            }
        }
        return withPurchases(answer(0, ""), purchases);
    }

    static int acknowledge(Context context, String purchaseToken) {
        String json = store(context).getString(purchaseToken, null);
        if (json == null) {
            return 8;
        }
        try {
            store(context).edit().putString(purchaseToken, json(json).put("acknowledged", true).toString()).commit();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return 0;
    }

    static int consume(Context context, String purchaseToken) {
        if (!store(context).contains(purchaseToken)) {
            return 8;
        }
        store(context).edit().remove(purchaseToken).commit();
        return 0;
    }

    private static JSONObject product(String sku) {
        for (String json : CATALOGUE) {
            if (json(json).optString("productId").equals(sku)) {
                return json(json);
            }
        }
        return null;
    }

    private static JSONObject json(Object json) {
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("billing_store", Context.MODE_PRIVATE);
    }

    private static Bundle answer(int code, String message) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", code);
        answer.putString("DEBUG_MESSAGE", message);
        return answer;
    }

    private static Bundle withPurchases(Bundle answer, List<String> purchases) {
        ArrayList<String> signatures = new ArrayList<>();
        for (int index = 0; index < purchases.size(); index++) {
            // Every signature is an empty string here, whereas the Play Store returns a real
            // signature over each purchase's data.
            signatures.add("");
        }
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(purchases));
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return answer;
    }
}
