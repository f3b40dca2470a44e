// Stand-in for Google Play services (not served at these names); see README, "Stand-ins".
package e.c.a.a.c.k;

/** A call that needs a feature which the module does not offer. */
public final class k extends UnsupportedOperationException {
    public final e.c.a.a.c.c feature;

    public k(e.c.a.a.c.c feature) {
        super("Missing " + feature);
        this.feature = feature;
    }
}
