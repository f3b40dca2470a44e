// Stand-in for Firebase Auth (not served at these names); see README, "Stand-ins".
package e.c.b.l;

/** E-mail credential. */
public final class c {
    public final String b;
    public final String c;

    public c(String email, String password) {
        this.b = email;
        this.c = password;
    }
}
