// Stand-in for the Firebase Auth API types (not served at these names); see README, "Stand-ins".
package e.c.a.a.h.f;

/** Request for a new access token. */
public final class a0 {
    public final String b;

    public a0(String refreshToken) {
        this.b = refreshToken;
    }
}
