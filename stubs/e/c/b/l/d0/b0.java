// Stand-in for Firebase Auth (not served at these names); see README, "Stand-ins".
package e.c.b.l.d0;

import e.c.a.a.h.f.b1;

import java.util.ArrayList;
import java.util.List;

/** A signed-in user: "firebase" first, then each linked provider. */
public final class b0 {
    public final e.c.b.d_2 app;
    public final List<x> providers;
    public c0 j;
    /** Whether the sign-in created the user. */
    public boolean k;
    /** Whether the user is anonymous. */
    public boolean l_2;
    public List<x> secondFactors = new ArrayList<>();
    /** The user's current tokens, as the token store keeps them. */
    public b1 token;

    public b0(e.c.b.d_2 app, List<x> providers) {
        this.app = app;
        this.providers = new ArrayList<>(providers);
    }

    public void e0(List<x> secondFactors) {
        this.secondFactors = new ArrayList<>(secondFactors);
    }

    /** The user's access token, or null. */
    public String h0() {
        return this.token == null ? null : this.token.c;
    }

    @Override
    public String toString() {
        return "User{uid=" + this.providers.get(0).uid + ", providers=" + this.providers + "}";
    }
}
