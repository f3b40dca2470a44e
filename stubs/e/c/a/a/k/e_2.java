// Stand-in for the Play services Tasks API (its published package would clash with the DynamiteModule stand-in); see README, "Stand-ins".
package e.c.a.a.k;

/** Success listener. */
public interface e_2<TResult> {
    void d(TResult result);
}
