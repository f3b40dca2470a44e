// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

import java.util.List;

/** Purchases-updated listener: the end of every purchase flow. */
public interface m {
    void d(g_2 billingResult, List<j> purchases);
}
