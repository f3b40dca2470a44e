// Stand-in for Firebase Auth (not served at these names); see README, "Stand-ins".
package e.c.b.l;

/** Play Games credential: a server auth code. */
public final class z {
    public final String a;

    public z(String serverAuthCode) {
        this.a = serverAuthCode;
    }
}
