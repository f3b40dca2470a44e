// Stand-in for Firebase Auth (not served at these names); see README, "Stand-ins".
package e.c.b.l.d0;

import e.c.b.l.p;

/** Token results. */
public final class l {
    public static p a(String accessToken) {
        return new p(accessToken);
    }
}
