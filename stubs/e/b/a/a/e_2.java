// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

/** Connection listener. */
public interface e_2 {
    void b(g_2 billingResult);

    /** The store service went away. */
    void a();
}
