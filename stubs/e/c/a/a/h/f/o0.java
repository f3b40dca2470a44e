// Stand-in for the Firebase Auth API types (not served at these names); see README, "Stand-ins".
package e.c.a.a.h.f;

import e.c.b.l.w;

/** Request to sign in with a phone credential. */
public final class o0 {
    public final w b;
    public final String c;

    public o0(w credential, String tenantId) {
        this.b = credential;
        this.c = tenantId;
    }
}
