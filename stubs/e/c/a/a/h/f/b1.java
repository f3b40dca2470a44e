// Stand-in for the Firebase Auth API types (not served at these names); see README, "Stand-ins".
package e.c.a.a.h.f;

/** A user's tokens. */
public final class b1 {
    /** Refresh token. */
    public String b;
    /** Access token. */
    public String c;

    public b1(String refreshToken, String accessToken) {
        this.b = refreshToken;
        this.c = accessToken;
    }
}
