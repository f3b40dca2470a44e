/*
 * Runs the phone-number sign-in call for SignInWithPhoneNumberOperation. It stores a
 * ResultDelivery wrapping the completion source on the operation, then calls signInWithPhoneNumber
 * with the operation's callbacks, passing either the request's b field or the whole request.
 */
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
        // Delivery must be in place before the call, since doExecute later delivers its result
        // through this field.
        signInWithPhoneNumberOperation.delivery = new ResultDelivery<>(signInWithPhoneNumberOperation, completionSource);
        boolean useFields = signInWithPhoneNumberOperation.useFieldCall;
        AuthService service = handle.getUserSession();
        e.c.a.a.h.f.o0 request = signInWithPhoneNumberOperation.request;
        // The flag useFieldCall selects the field-based service call; otherwise the whole request
        // object is sent.
        if (useFields) {
            service.signInWithPhoneNumber(request.b, signInWithPhoneNumberOperation.callbacks);
        } else {
            service.signInWithPhoneNumber(request, signInWithPhoneNumberOperation.callbacks);
        }
    }
}
