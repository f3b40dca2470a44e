package e.c.b.l.c0.phoneauth;

import e.c.a.a.h.f.a0;
import e.c.a.a.h.f.c0;
import e.c.a.a.h.f.o0;
import e.c.b.l.w;

/**
 * The auth service. Each request comes in two forms, with its fields or as a request object; the
 * answer goes to the operation's callbacks.
 */
public interface AuthService {
    /**
     * Answers reach the operation only through the given callbacks. A success calls doExecute, and
     * a failure delivers its status.
     */
    void getAccessToken(String refreshToken, BaseAuthOperation.Callbacks callbacks);

    void getAccessToken(a0 request, BaseAuthOperation.Callbacks callbacks);

    void signInWithPhoneNumber(w credential, BaseAuthOperation.Callbacks callbacks);

    void signInWithPhoneNumber(o0 request, BaseAuthOperation.Callbacks callbacks);

    void linkEmailCredential(String email, String password, String idToken, BaseAuthOperation.Callbacks callbacks);

    void linkEmailCredential(c0 request, BaseAuthOperation.Callbacks callbacks);
}
