// Stand-in for Firebase Auth (not served at these names); see README, "Stand-ins".
package e.c.b;

import e.c.a.a.c.k.Status;

/** Turns a failed status into the exception that fails a task. */
public final class f_2 {
    public Exception a(Status status) {
        // This is always an ApiException here, unlike Firebase, which maps each code to a
        // FirebaseAuthException subclass.
        return new e.c.a.a.c.k.b(status);
    }
}
