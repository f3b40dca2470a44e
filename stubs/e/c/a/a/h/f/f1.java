// Stand-in for the Firebase Auth API types (not served at these names); see README, "Stand-ins".
package e.c.a.a.h.f;

/** A provider's user info, as the server sends it. */
public final class f1 {
    public final String providerId;
    public final String uid;
    public final String email;
    public final String phoneNumber;
    public final String displayName;

    public f1(String providerId, String uid, String email, String phoneNumber, String displayName) {
        this.providerId = providerId;
        this.uid = uid;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
    }
}
