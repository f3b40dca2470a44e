// Stand-in for Google Play services (not served at these names); see README, "Stand-ins".
package e.c.a.a.c.k.l;

/** The body of a call: given the connected client and the task's completion source. */
public interface l {
    void a(Object client, Object source);
}
