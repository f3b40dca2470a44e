// Stand-in for the Firebase Auth API types (not served at these names); see README, "Stand-ins".
package e.c.a.a.h.f;

import java.util.ArrayList;
import java.util.List;

/** A user, as the server sends it. */
public final class y0 {
    /** Uid, e-mail, phone number, display name. */
    public String b;
    public String c;
    public String d;
    public String e;
    public final Providers g = new Providers();
    /** Created at, last signed in at (ms). */
    public long j;
    public long k;
    /** The sign-in created the user; the user is anonymous. */
    public boolean l_2;
    public boolean m;
    /** Enrolled second factors. */
    public List<f1> n = new ArrayList<>();

    /** The linked providers. */
    public static final class Providers {
        public List<f1> b = new ArrayList<>();
    }
}
