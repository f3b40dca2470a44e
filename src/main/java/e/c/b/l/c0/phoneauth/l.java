package e.c.b.l.c0.phoneauth;

import app.util.Helpers;
import e.c.a.a.c.k.l.o;
import e.c.b.l.d0.b0;
import e.c.b.l.d0.v;

/**
 * Sends an e-mail credential for the current user, which links it; type code 2 is passed to the
 * base class.
 */
public final class l extends u0<Object, e.c.b.l.d0.c> {
    public final e.c.b.l.c x;

    public l(e.c.b.l.c credential) {
        super(2);
        Helpers.checkNotNull(credential);
        this.x = credential;
    }

    @Override
    public final String getOperationName() {
        return "linkEmailAuthCredential";
    }

    @Override
    public final o<UserSessionHandle, Object> createCallBuilder() {
        o.a_2 builder = o.a();
        builder.b = false;
        builder.c = !this.t && !this.u ? new e.c.a.a.c.c[]{e.c.a.a.h.f.r0.b} : null;
        builder.a = new CredentialCallback(this);
        return builder.a();
    }

    @Override
    public final void doExecute() {
        b0 user = ClientExecutor.buildUser(this.c, this.k);
        e_4.a(this.j, user);
        this.v = true;
        this.g.a(new v(user), null);
    }
}
