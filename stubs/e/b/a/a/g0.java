// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

/** Time-out of a product details query. */
public final class g0 implements Runnable {
    public final o listener;

    public g0(o listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.a(z.n, null);
    }
}
