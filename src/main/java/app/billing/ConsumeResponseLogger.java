/*
 * Stateless callback that prints the outcome of a consume request: a success line for result code
 * 0, otherwise the failing code followed by a space.
 */
package app.billing;

import e.b.a.a.g_2;
import e.b.a.a.i;

public final class ConsumeResponseLogger implements i {
    /**
     * It holds no state, so this one shared instance serves every call.
     */
    public static final ConsumeResponseLogger INSTANCE = new ConsumeResponseLogger();

    @Override
    public final void a(g_2 billingResult, String purchaseToken) {
        if (billingResult.a == 0) {
            System.out.println("onPurchases Updated consumeAsync, purchases token removed: ");
            return;
        }
        StringBuilder message = new StringBuilder("onPurchases some troubles happened: ");
        message.append(billingResult.a);
        message.append(' ');
        System.out.println(message.toString());
    }
}
