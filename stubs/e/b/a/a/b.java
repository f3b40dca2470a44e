// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

/** Answer to an acknowledgement. */
public interface b {
    void a(g_2 billingResult);
}
