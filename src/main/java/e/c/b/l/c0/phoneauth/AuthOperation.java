package e.c.b.l.c0.phoneauth;

import e.c.a.a.c.k.l.o;

/**
 * An auth operation: builds the call that runs it on a client of type A and gives R.
 */
public interface AuthOperation<A, R> {
    /**
     * The executor calls this once for each execute.
     */
    o<A, R> createCallBuilder();
}
