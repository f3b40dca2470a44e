package e.c.b.l.c0.phoneauth;

import e.c.a.a.c.k.Status;
import e.c.a.a.h.f.b1;
import e.c.a.a.h.f.y0;
import e.c.b.l.d0.b0;

/**
 * Base of the auth operations: R is the result, C the token store. The service's answers arrive
 * through b, which fills j and k and calls doExecute; g hands the result to the task.
 */
public abstract class u0<R, C> implements e_2<UserSessionHandle, R> {
    /** Operation type code. */
    public final int a;
    public final Callbacks b = new Callbacks();
    public e.c.b.d_2 c;
    /** The current user. */
    public b0 d_4;
    public C e_4;
    public c1<R> g;
    public b1 j;
    public y0 k;
    /** Use the field-based service call, without the feature requirement. */
    public boolean t;
    public boolean u;
    /** Done: the result was delivered. */
    public boolean v;

    public u0(int type) {
        this.a = type;
    }

    public abstract String getOperationName();

    public abstract void doExecute();

    /** The service's answers to this operation. */
    public final class Callbacks {
        public void onToken(b1 token) {
            j = token;
            doExecute();
        }

        public void onTokenAndUser(b1 token, y0 user) {
            j = token;
            k = user;
            doExecute();
        }

        public void onFailure(Status status) {
            v = true;
            g.a(null, status);
        }
    }
}
