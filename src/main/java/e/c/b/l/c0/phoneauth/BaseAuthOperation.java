package e.c.b.l.c0.phoneauth;

import e.c.a.a.c.k.Status;
import e.c.a.a.h.f.b1;
import e.c.a.a.h.f.y0;
import e.c.b.l.d0.b0;

/**
 * Base of the auth operations: R is the result, C the token store. The service's answers arrive
 * through callbacks, which fill token and userInfo and call doExecute; delivery hands the result to
 * the task.
 */
public abstract class BaseAuthOperation<R, C> implements AuthOperation<UserSessionHandle, R> {
    /** Operation type code. */
    public final int typeCode;
    /**
     * Bound to this operation instance, so its answers write this operation's token and userInfo.
     */
    public final Callbacks callbacks = new Callbacks();
    public e.c.b.d_2 app;
    /** The current user. */
    public b0 currentUser;
    public C tokenStore;
    public ResultDelivery<R> delivery;
    public b1 token;
    public y0 userInfo;
    /** Use the field-based service call, without the feature requirement. */
    public boolean useFieldCall;
    public boolean u;
    /** Done: the result was delivered. */
    public boolean done;

    public BaseAuthOperation(int type) {
        this.typeCode = type;
    }

    public abstract String getOperationName();

    public abstract void doExecute();

    /** The service's answers to this operation. */
    public final class Callbacks {
        /**
         * onToken leaves userInfo as it was, so doExecute sees whatever value it held before.
         */
        public void onToken(b1 newToken) {
            token = newToken;
            doExecute();
        }

        public void onTokenAndUser(b1 newToken, y0 newUserInfo) {
            token = newToken;
            userInfo = newUserInfo;
            doExecute();
        }

        public void onFailure(Status status) {
            // delivery must be set before any answer arrives. done is set first, so it is already
            // true when deliver runs.
            done = true;
            delivery.deliver(null, status);
        }
    }
}
