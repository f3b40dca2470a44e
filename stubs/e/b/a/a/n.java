// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/** A product's details, as the store sends them. */
public final class n {
    public final String a;
    public final JSONObject b;

    public n(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
    }

    /** Product id. */
    public String a() {
        return this.b.optString("productId");
    }

    public String b() {
        return this.b.optString("type");
    }

    public String c() {
        return this.b.optString("packageName");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + this.a;
    }
}
