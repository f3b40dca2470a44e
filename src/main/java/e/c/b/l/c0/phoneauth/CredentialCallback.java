/*
 * Runs the link-email-credential call for LinkEmailCredentialOperation once a client is available.
 * It first stores a ResultDelivery on the operation, then passes the credential's b and c and the
 * current user's h0() value to linkEmailCredential. Whether these go as separate arguments or
 * wrapped in one request object depends on useFieldCall.
 */
package e.c.b.l.c0.phoneauth;

public final class CredentialCallback implements e.c.a.a.c.k.l.l {
    public final LinkEmailCredentialOperation operation;

    public CredentialCallback(LinkEmailCredentialOperation credentialOperation) {
        this.operation = credentialOperation;
    }

    @Override // e.c.a.a.c.k.l.l
    public final void a(Object client, Object source) {
        LinkEmailCredentialOperation credentialOperation = this.operation;
        UserSessionHandle handle = (UserSessionHandle) client;
        e.c.a.a.k.i completionSource = (e.c.a.a.k.i) source;
        credentialOperation.delivery = new ResultDelivery<>(credentialOperation, completionSource);
        boolean useFields = credentialOperation.useFieldCall;
        AuthService service = handle.getUserSession();
        e.c.b.l.c credential = credentialOperation.credential;
        if (useFields) {
            service.linkEmailCredential(credential.b, credential.c, credentialOperation.currentUser.h0(), credentialOperation.callbacks);
        } else {
            service.linkEmailCredential(new e.c.a.a.h.f.c0(credential.b, credential.c, credentialOperation.currentUser.h0()), credentialOperation.callbacks);
        }
    }
}
