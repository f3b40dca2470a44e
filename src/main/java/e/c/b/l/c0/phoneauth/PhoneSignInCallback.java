package e.c.b.l.c0.phoneauth;

public final class PhoneSignInCallback implements e.c.a.a.c.k.l.l {
    public final SignInWithPhoneNumberOperation operation;

    public PhoneSignInCallback(SignInWithPhoneNumberOperation signInWithPhoneNumberOperation) {
        this.operation = signInWithPhoneNumberOperation;
    }

    @Override // e.c.a.a.c.k.l.l
    public final void a(Object client, Object source) {
        SignInWithPhoneNumberOperation signInWithPhoneNumberOperation = this.operation;
        UserSessionHandle handle = (UserSessionHandle) client;
        e.c.a.a.k.i completionSource = (e.c.a.a.k.i) source;
        signInWithPhoneNumberOperation.g = new c1<>(signInWithPhoneNumberOperation, completionSource);
        boolean useFields = signInWithPhoneNumberOperation.t;
        p0 service = handle.getUserSession();
        e.c.a.a.h.f.o0 request = signInWithPhoneNumberOperation.request;
        // The flag t selects the field-based service call; otherwise the whole request object is
        // sent.
        if (useFields) {
            service.d(request.b, signInWithPhoneNumberOperation.b);
        } else {
            service.M(request, signInWithPhoneNumberOperation.b);
        }
    }
}
