/*
 * Bridges the built call to the auth service for GetAccessTokenOperation. When invoked with the
 * client handle and a completion source, it installs a ResultDelivery on the operation and then
 * calls getAccessToken, picking the argument shape from the operation's useFieldCall flag.
 */
package e.c.b.l.c0.phoneauth;

public final class AccessTokenCallback implements e.c.a.a.c.k.l.l {
    public final GetAccessTokenOperation operation;

    public AccessTokenCallback(GetAccessTokenOperation getAccessTokenOperation) {
        this.operation = getAccessTokenOperation;
    }

    @Override // e.c.a.a.c.k.l.l
    public final void a(Object client, Object source) {
        GetAccessTokenOperation getAccessTokenOperation = this.operation;
        UserSessionHandle handle = (UserSessionHandle) client;
        e.c.a.a.k.i completionSource = (e.c.a.a.k.i) source;
        // Delivery must be set before the service call, because the operation's doExecute later
        // hands its result to this field.
        getAccessTokenOperation.delivery = new ResultDelivery<>(getAccessTokenOperation, completionSource);
        boolean useFields = getAccessTokenOperation.useFieldCall;
        AuthService service = handle.getUserSession();
        e.c.a.a.h.f.a0 refreshRequest = getAccessTokenOperation.refreshRequest;
        if (useFields) {
            service.getAccessToken(refreshRequest.b, getAccessTokenOperation.callbacks);
        } else {
            service.getAccessToken(refreshRequest, getAccessTokenOperation.callbacks);
        }
    }
}
