package e.c.b.l.c0.phoneauth;

public final class CredentialCallback implements e.c.a.a.c.k.l.l {
    public final l operation;

    public CredentialCallback(l credentialOperation) {
        this.operation = credentialOperation;
    }

    @Override // e.c.a.a.c.k.l.l
    public final void a(Object client, Object source) {
        l credentialOperation = this.operation;
        UserSessionHandle handle = (UserSessionHandle) client;
        e.c.a.a.k.i completionSource = (e.c.a.a.k.i) source;
        credentialOperation.g = new c1<>(credentialOperation, completionSource);
        boolean useFields = credentialOperation.t;
        p0 service = handle.getUserSession();
        e.c.b.l.c credential = credentialOperation.x;
        if (useFields) {
            service.T(credential.b, credential.c, credentialOperation.d_4.h0(), credentialOperation.b);
        } else {
            service.I(new e.c.a.a.h.f.c0(credential.b, credential.c, credentialOperation.d_4.h0()), credentialOperation.b);
        }
    }
}
