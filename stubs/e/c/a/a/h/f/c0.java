// Stand-in for the Firebase Auth API types (not served at these names); see README, "Stand-ins".
package e.c.a.a.h.f;

/** Request to link an e-mail credential to the user of an access token. */
public final class c0 {
    public final String b;
    public final String c;
    public final String d;

    public c0(String email, String password, String idToken) {
        this.b = email;
        this.c = password;
        this.d = idToken;
    }
}
