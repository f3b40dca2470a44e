// Stand-in for the Firebase Auth API types (not served at these names); see README, "Stand-ins".
package e.c.a.a.h.f;

import java.util.ArrayList;
import java.util.List;

/** A user, as the server sends it. */
public final class y0 {
    public String b;
    public String c;
    public String d;
    public String e;
    public final Providers g = new Providers();
    public long j;
    public long k;
    public boolean l_2;
    public boolean m;
    public List<f1> n = new ArrayList<>();

    /** The linked providers. */
    public static final class Providers {
        public List<f1> b = new ArrayList<>();
    }
}
