// Stand-in for the Play services Tasks API (its published package would clash with the DynamiteModule stand-in); see README, "Stand-ins".
package e.c.a.a.k;

/** Continuation: what follows a completed task. */
public interface a_2<TResult, TContinuationResult> {
    TContinuationResult a(h_2<TResult> task) throws Exception;
}
