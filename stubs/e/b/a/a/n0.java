// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

/** Time-out of a purchase history query. */
public final class n0 implements Runnable {
    public final k listener;

    public n0(k listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.j(z.n, null);
    }
}
