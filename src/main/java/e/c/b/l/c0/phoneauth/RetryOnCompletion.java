package e.c.b.l.c0.phoneauth;

public final class RetryOnCompletion implements e.c.a.a.k.a_2 {
    public final AuthOperation operation;

    public final ClientExecutor executor;

    public RetryOnCompletion(ClientExecutor clientExecutor, AuthOperation operation) {
        this.executor = clientExecutor;
        this.operation = operation;
    }

    /**
     * Returns the task unchanged unless it failed with that exception type; the retry is scheduled
     * through the same executor.
     */
    @Override // e.c.a.a.k.a_2
    public final Object a(e.c.a.a.k.h_2 task) {
        // On an e.c.a.a.c.k.k failure, flag the operation and submit it again.
        if (task.h() instanceof e.c.a.a.c.k.k) {
            BaseAuthOperation pending = (BaseAuthOperation) this.operation;
            // Setting useFieldCall makes the retried call skip the feature requirement and use the
            // field-based service call.
            pending.useFieldCall = true;
            task = this.executor.execute(pending);
        }
        return task;
    }
}
