/*
 * Signs a user in with a phone credential. The constructor wraps the credential and the extra
 * string in a request, and createCallBuilder wires PhoneSignInCallback to send it. doExecute
 * builds a user from app and userInfo, stores the token for that user and delivers a v wrapping
 * the user.
 */
package e.c.b.l.c0.phoneauth;

import app.util.Helpers;
import e.c.a.a.c.k.l.o;
import e.c.a.a.h.f.o0;
import e.c.b.l.d0.b0;
import e.c.b.l.d0.v;
import e.c.b.l.w;

public final class SignInWithPhoneNumberOperation extends BaseAuthOperation<Object, e.c.b.l.d0.c> {
    public final o0 request;

    public SignInWithPhoneNumberOperation(w credential, String value) {
        super(2);
        Helpers.checkNotNull(credential);
        this.request = new o0(credential, value);
    }

    @Override
    public final String getOperationName() {
        return "signInWithPhoneNumber";
    }

    @Override
    public final o<UserSessionHandle, Object> createCallBuilder() {
        o.a_2 builder = o.a();
        builder.b = false;
        // The feature requirement is attached only on a first attempt, when neither useFieldCall
        // nor u is set.
        builder.c = !this.useFieldCall && !this.u ? new e.c.a.a.c.c[]{e.c.a.a.h.f.r0.b} : null;
        builder.a = new PhoneSignInCallback(this);
        return builder.a();
    }

    @Override
    public final void doExecute() {
        // buildUser fails its checks if app or userInfo is null.
        b0 user = ClientExecutor.buildUser(this.app, this.userInfo);
        tokenStore.a(this.token, user);
        v result = new v(user);
        this.done = true;
        this.delivery.deliver(result, null);
    }
}
