// Stand-in for Google Play services (not served at these names); see README, "Stand-ins".
package e.c.a.a.c.k;

/** A failed call, with its status. */
public class b extends Exception {
    public final Status status;

    public b(Status status) {
        super(status.code + ": " + status.message);
        this.status = status;
    }
}
