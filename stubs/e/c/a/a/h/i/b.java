// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.c.a.a.h.i;

import android.os.Bundle;
import android.util.Log;

/** Billing log and store-answer helpers. */
public final class b {

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    /** The response code of a store answer: missing means OK, anything unreadable means ERROR (6). */
    public static int a(Bundle answer, String tag) {
        if (answer == null) {
            h(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = answer.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        h(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String g(Bundle answer, String tag) {
        if (answer == null) {
            return "";
        }
        Object message = answer.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }
}
