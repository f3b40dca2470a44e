// Stand-in for Firebase Auth (not served at these names); see README, "Stand-ins".
package e.c.b;

/** A Firebase app, by name. */
public final class d_2 {
    private static final d_2 DEFAULT = new d_2("[DEFAULT]");

    public final String name;

    public d_2(String name) {
        this.name = name;
    }

    public static d_2 getInstance() {
        // This never throws here, unlike Firebase, which throws while the default app is
        // uninitialized.
        return DEFAULT;
    }
}
