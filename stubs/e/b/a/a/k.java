// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

import java.util.List;

/** Answer to a purchase history query. */
public interface k {
    void j(g_2 billingResult, List<j> purchases);
}
