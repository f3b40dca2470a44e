// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

/** Holds the purchases-updated listener that every purchase flow ends in. */
public final class a0 {
    public final Receiver b_3;

    public a0(m listener) {
        this.b_3 = new Receiver(listener);
    }

    public static final class Receiver {
        public final m a;

        Receiver(m listener) {
            this.a = listener;
        }
    }
}
