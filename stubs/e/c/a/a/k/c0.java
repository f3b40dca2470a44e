// Stand-in for the Play services Tasks API (its published package would clash with the DynamiteModule stand-in); see README, "Stand-ins".
package e.c.a.a.k;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The task that a completion source (i) completes. */
public final class c0<TResult> extends h_2<TResult> {
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    void complete(TResult result, Exception exception) {
        List<Runnable> ready;
        synchronized (this) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            ready = new ArrayList<>(this.waiting);
            this.waiting.clear();
        }
        for (Runnable runnable : ready) {
            runnable.run();
        }
    }

    private void whenComplete(Executor executor, Runnable runnable) {
        synchronized (this) {
            if (!this.complete) {
                this.waiting.add(() -> executor.execute(runnable));
                return;
            }
        }
        executor.execute(runnable);
    }

    @Override
    public synchronized boolean l() {
        return this.complete && this.exception == null;
    }

    @Override
    public synchronized Exception h() {
        return this.exception;
    }

    @Override
    public synchronized TResult j(Class<? extends e.c.a.a.c.k.b> failureType) throws e.c.a.a.c.k.b {
        if (!this.complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (failureType.isInstance(this.exception)) {
            throw failureType.cast(this.exception);
        }
        if (this.exception != null) {
            // A failure of another type is wrapped in a plain RuntimeException here, where Play
            // services throws its RuntimeExecutionException subclass.
            throw new RuntimeException(this.exception);
        }
        return this.result;
    }

    @Override
    public h_2<TResult> b(Activity activity, c<TResult> listener) {
        // The activity argument is ignored in this stub, so the listener stays registered until
        // the task completes, whereas Play services removes an activity-scoped listener when that
        // activity stops.
        whenComplete(MAIN, () -> listener.a(this));
        return this;
    }

    @Override
    public h_2<TResult> addOnSuccessListener(e_2<? super TResult> listener) {
        whenComplete(MAIN, () -> {
            if (l()) {
                listener.d(this.result);
            }
        });
        return this;
    }

    /** The task that the continuation returns, once this one is complete. */
    public <R> h_2<R> g(Executor executor, a_2<TResult, h_2<R>> continuation) {
        i<R> next = new i<>();
        whenComplete(executor, () -> {
            try {
                c0<R> following = (c0<R>) continuation.a(this);
                following.whenComplete(j.a, () -> following.pass(next));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.a;
    }

    private void pass(i<TResult> next) {
        TResult passed;
        Exception failure;
        synchronized (this) {
            passed = this.result;
            failure = this.exception;
        }
        if (failure != null) {
            next.setException(failure);
        } else {
            next.setResult(passed);
        }
    }
}
