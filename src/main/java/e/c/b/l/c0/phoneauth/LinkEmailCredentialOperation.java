/*
 * Links an e-mail credential to the current user. createCallBuilder builds the client call; once
 * the service's callbacks have filled token and userInfo, doExecute builds the user, stores the
 * token on it and delivers the user wrapped in v.
 */
package e.c.b.l.c0.phoneauth;

import app.util.Helpers;
import e.c.a.a.c.k.l.o;
import e.c.b.l.d0.b0;
import e.c.b.l.d0.v;

/**
 * Sends an e-mail credential for the current user, which links it; type code 2 is passed to the
 * base class.
 */
public final class LinkEmailCredentialOperation extends BaseAuthOperation<Object, e.c.b.l.d0.c> {
    public final e.c.b.l.c credential;

    public LinkEmailCredentialOperation(e.c.b.l.c credential) {
        super(2);
        Helpers.checkNotNull(credential);
        this.credential = credential;
    }

    @Override
    public final String getOperationName() {
        return "linkEmailAuthCredential";
    }

    @Override
    public final o<UserSessionHandle, Object> createCallBuilder() {
        o.a_2 builder = o.a();
        builder.b = false;
        // The feature requirement is attached only when neither useFieldCall nor u is set; either
        // flag drops it, so the call is not gated on the module's version.
        builder.c = !this.useFieldCall && !this.u ? new e.c.a.a.c.c[]{e.c.a.a.h.f.r0.b} : null;
        builder.a = new CredentialCallback(this);
        return builder.a();
    }

    @Override
    public final void doExecute() {
        b0 user = ClientExecutor.buildUser(this.app, this.userInfo);
        tokenStore.a(this.token, user);
        // done is set before delivery, so anything the delivery triggers already sees the
        // operation as finished.
        this.done = true;
        this.delivery.deliver(new v(user), null);
    }
}
