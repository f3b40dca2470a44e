// Stand-in for the Play services Tasks API (its published package would clash with the DynamiteModule stand-in); see README, "Stand-ins".
package e.c.a.a.k;

/** The side of a task that completes it. */
public final class i<TResult> {
    public final c0<TResult> a = new c0<>();

    public void setResult(TResult result) {
        this.a.complete(result, null);
    }

    public void setException(Exception exception) {
        this.a.complete(null, exception);
    }
}
