/*
 * Handles the acknowledgement result for the one purchase given at construction. On result code 0
 * it hides MainActivity's progress dialog, calls onPurchaseAcknowledged, and then calls
 * processPurchase with that purchase. Other codes are ignored, so the dialog is left as it was.
 */
package app.billing;

import xp.level.booster.AppBaseActivity;
import xp.level.booster.activity.MainActivity;

public final class PurchaseAckListener implements e.b.a.a.b {
    public final MainActivity activity;
    public final e.b.a.a.j purchase;

    public PurchaseAckListener(MainActivity mainActivity, e.b.a.a.j purchase) {
        this.activity = mainActivity;
        this.purchase = purchase;
    }

    @Override
    public final void a(e.b.a.a.g_2 billingResult) {
        if (billingResult.a == 0) {
            AppBaseActivity.toggleProgressDialog$default(this.activity, false, null, 2, null);
            MainActivity.onPurchaseAcknowledged(this.activity);
            this.activity.processPurchase(this.purchase);
        }
    }
}
