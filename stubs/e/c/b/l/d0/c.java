// Stand-in for Firebase Auth (not served at these names); see README, "Stand-ins".
package e.c.b.l.d0;

/** Where a user's tokens are kept. */
public interface c {
    void a(e.c.a.a.h.f.b1 token, b0 user);
}
