// Stand-in for Google Sign-In of Play services (not served at these names); see README, "Stand-ins".
package e.c.a.a.a.a.d;

/** Sign-in mode (a_2.d(), from 1) to the way its intent is built: 2 plain, 1 fallback, 3 none. */
public final class h_2 {
    public static final int[] a = {2, 1, 3};
}
