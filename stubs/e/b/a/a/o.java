// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

import java.util.List;

/** Answer to a product details query. */
public interface o {
    void a(g_2 billingResult, List<n> details);
}
