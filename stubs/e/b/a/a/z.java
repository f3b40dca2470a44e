// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

/** The results the client answers with itself. */
public final class z {
    public static final g_2 g = result(5, "Invalid SKU type.");
    public static final g_2 h = result(-2, "Client does not support extra params.");
    public static final g_2 j = result(6, "Client is not able to run the request.");
    public static final g_2 l = result(0, "");
    public static final g_2 m = result(-1, "Service connection is disconnected.");
    public static final g_2 n = result(-3, "Timeout communicating with service.");
    public static final g_2 o = result(-2, "Client does not support subscriptions.");
    public static final g_2 p = result(-2, "Client does not support subscriptions update.");

    private static g_2 result(int code, String message) {
        g_2.a_2 builder = g_2.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
