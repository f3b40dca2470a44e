// Stand-in for the Firebase Auth API types (not served at these names); see README, "Stand-ins".
package e.c.a.a.h.f;

/** Features of the auth module. */
public final class r0 {
    /** The auth API with request objects, from module version 2. */
    public static final e.c.a.a.c.c b = new e.c.a.a.c.c("firebase_auth_api", 2L);
}
