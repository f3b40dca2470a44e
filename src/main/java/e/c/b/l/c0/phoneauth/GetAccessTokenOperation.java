/*
 * Exchanges a refresh token for an access token. The constructor wraps the token in a request, and
 * createCallBuilder yields a call whose AccessTokenCallback sends it. doExecute then copies the
 * request's refresh token into this.token when that field is empty, stores the token for
 * currentUser and delivers the result built from token.c.
 */
package e.c.b.l.c0.phoneauth;

import android.text.TextUtils;

import app.util.Helpers;
import e.c.a.a.c.k.l.o;
import e.c.a.a.h.f.a0;
import e.c.a.a.h.f.b1;
import e.c.b.l.d0.l;
import e.c.b.l.p;

public final class GetAccessTokenOperation extends BaseAuthOperation<p, e.c.b.l.d0.c> {
    public final a0 refreshRequest;

    public GetAccessTokenOperation(String refreshToken) {
        super(1);
        Helpers.checkNotNull(refreshToken, "refresh token cannot be null");
        this.refreshRequest = new a0(refreshToken);
    }

    @Override
    public final String getOperationName() {
        return "getAccessToken";
    }

    @Override
    public final o<UserSessionHandle, p> createCallBuilder() {
        o.a_2 builder = o.a();
        builder.b = false;
        // The feature array is attached only when neither useFieldCall nor u is set, so a retry
        // that set useFieldCall builds the call without it.
        builder.c = !this.useFieldCall && !this.u ? new e.c.a.a.c.c[]{e.c.a.a.h.f.r0.b} : null;
        builder.a = new AccessTokenCallback(this);
        return builder.a();
    }

    @Override
    public final void doExecute() {
        if (TextUtils.isEmpty(this.token.b)) {
            b1 token = this.token;
            String refreshToken = this.refreshRequest.b;
            if (token != null) {
                Helpers.checkNotEmpty(refreshToken);
                token.b = refreshToken;
            } else {
                // A null token cannot get here, because reading this.token.b above would already
                // have failed.
                throw null;
            }
        }
        tokenStore.a(this.token, this.currentUser);
        p result = l.a(this.token.c);
        this.done = true;
        this.delivery.deliver(result, null);
    }
}
