// Stand-in for the Play services Tasks API (its published package would clash with the DynamiteModule stand-in); see README, "Stand-ins".
package e.c.a.a.k;

/** Completion listener. */
public interface c<TResult> {
    void a(h_2<TResult> task);
}
