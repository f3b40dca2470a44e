// Stand-in for Google Sign-In of Play services (not served at these names); see README, "Stand-ins".
package e.c.a.a.a.a.d.c;

/** A sign-in options extension, by type. */
public final class a_2 {
    public final int type;

    public a_2(int type) {
        this.type = type;
    }
}
