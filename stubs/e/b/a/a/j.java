// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase, as the store records it. */
public final class j {
    public final JSONObject json;
    public final String signature;

    public j(String json, String signature) throws JSONException {
        this.json = new JSONObject(json);
        this.signature = signature;
    }

    public String getPurchaseToken() {
        return this.json.optString("purchaseToken");
    }

    public String getSku() {
        return this.json.optString("productId");
    }
}
