// Stand-in for Firebase Auth (not served at these names); see README, "Stand-ins".
package e.c.b.l.d0;

/** The result of a sign-in: the user. */
public final class v {
    public final b0 user;

    public v(b0 user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "AuthResult{" + this.user + "}";
    }
}
