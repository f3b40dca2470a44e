// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

import java.util.ArrayList;

/** Purchase flow parameters. */
public final class f_2 {
    public String a;
    /** Obfuscated account id. */
    public String b;
    /** Product to replace. */
    public String c;
    /** Purchase token of the product to replace. */
    public String d;
    /** Obfuscated profile id. */
    public String e;
    /** Proration mode. */
    public int f;
    public ArrayList<n> g;
    public boolean h;

    public f_2(Object unused) {
    }
}
