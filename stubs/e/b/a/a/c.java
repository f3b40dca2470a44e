// Stand-in for the Play Billing library (not served at these names); see README, "Stand-ins".
package e.b.a.a;

/** The billing client as the app holds it. */
public abstract class c {
    /** Whether the client is connected to the store and ready. */
    public abstract boolean b();

    public abstract void startConnection(e_2 listener);

    public abstract void acknowledgePurchase(String purchaseToken, b listener);

    public abstract void consumeAsync(String purchaseToken, i listener);
}
