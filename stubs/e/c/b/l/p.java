// Stand-in for Firebase Auth (not served at these names); see README, "Stand-ins".
package e.c.b.l;

/** An access token result. */
public final class p {
    public final String a;

    public p(String token) {
        this.a = token;
    }

    @Override
    public String toString() {
        return "GetTokenResult{" + this.a + "}";
    }
}
