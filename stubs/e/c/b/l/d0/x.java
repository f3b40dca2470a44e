// Stand-in for Firebase Auth (not served at these names); see README, "Stand-ins".
package e.c.b.l.d0;

import e.c.a.a.h.f.f1;
import e.c.a.a.h.f.y0;

/** One provider's view of a user. */
public final class x {
    public final String uid;
    public final String providerId;
    public final String email;
    public final String phoneNumber;
    /**
     * There is no photo URL or e-mail-verified flag, both of which Firebase's UserInfo exposes.
     */
    public final String displayName;

    public x(y0 info, String providerId) {
        this(providerId, info.b, info.c, info.d, info.e);
    }

    public x(f1 info) {
        this(info.providerId, info.uid, info.email, info.phoneNumber, info.displayName);
    }

    private x(String providerId, String uid, String email, String phoneNumber, String displayName) {
        this.providerId = providerId;
        this.uid = uid;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        return this.providerId + ":" + (this.email != null ? this.email : this.phoneNumber != null ? this.phoneNumber : this.uid);
    }
}
