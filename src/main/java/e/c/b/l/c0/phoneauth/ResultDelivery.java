/*
 * Completes the operation's task source. A null failure sets the result, which may itself be null;
 * otherwise it logs a warning naming the operation and fails the task with an API exception built
 * from the status.
 */
package e.c.b.l.c0.phoneauth;

import android.util.Log;

import app.util.Helpers;

import e.c.a.a.c.k.Status;
import e.c.a.a.k.i;

/**
 * Delivers an operation's result, or its failure, to the task source.
 */
public final class ResultDelivery<R> {
    public final BaseAuthOperation<R, ?> operation;
    public final i<R> source;

    public ResultDelivery(BaseAuthOperation<R, ?> operation, i<R> source) {
        this.operation = operation;
        this.source = source;
    }

    public final void deliver(R result, Status failure) {
        if (failure == null) {
            this.source.setResult(result);
            return;
        }
        Log.w("FirebaseAuth", this.operation.getOperationName() + " failed: " + failure);
        this.source.setException(Helpers.toApiException(failure));
    }
}
