// Stand-in for Firebase Auth (not served at these names); see README, "Stand-ins".
package e.c.b.l.d0;

/** When a user last signed in and was created. */
public final class c0 {
    public final long lastSignInTimestamp;
    public final long creationTimestamp;

    public c0(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }
}
