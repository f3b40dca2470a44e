// Stand-in for the Play services Tasks API (its published package would clash with the DynamiteModule stand-in); see README, "Stand-ins".
package e.c.a.a.k;

import android.app.Activity;

/** A result that comes later. */
public abstract class h_2<TResult> {
    /** Completed with a result. */
    public abstract boolean l();

    /** The failure, or null. */
    public abstract Exception h();

    /** The result; throws the failure when it is an ApiException of the given type. */
    public abstract TResult j(Class<? extends e.c.a.a.c.k.b> failureType) throws e.c.a.a.c.k.b;

    /** Calls the listener on the main thread once complete. */
    public abstract h_2<TResult> b(Activity activity, c<TResult> listener);

    /** Calls the listener on the main thread with the result, if the task succeeds. */
    public abstract h_2<TResult> addOnSuccessListener(e_2<? super TResult> listener);
}
