package e.c.b.l.c0.phoneauth;

import e.c.a.a.h.f.a0;
import e.c.a.a.h.f.c0;
import e.c.a.a.h.f.o0;
import e.c.b.l.w;

/**
 * The auth service. Each request comes in two forms, with its fields or as a request object; the
 * answer goes to the operation's callbacks.
 */
public interface p0 {
    void A(String refreshToken, u0.Callbacks callbacks);

    void G(a0 request, u0.Callbacks callbacks);

    void d(w credential, u0.Callbacks callbacks);

    void M(o0 request, u0.Callbacks callbacks);

    void T(String email, String password, String idToken, u0.Callbacks callbacks);

    void I(c0 request, u0.Callbacks callbacks);
}
