/*
 * Receives the result of the "inapp" item-details query sent from BillingStartListener. A code-0
 * result with a list is handed to MainActivity.onSkuDetailsLoaded, and each outcome is printed.
 */
package app.billing;

import app.util.Helpers;

import e.b.a.a.g_2;
import e.b.a.a.n;
import e.b.a.a.o;

import java.util.List;

import xp.level.booster.activity.MainActivity;

public final class SkuDetailsResponseHandler implements o {
    public final MainActivity activity;

    public SkuDetailsResponseHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(g_2 responseResult, List<n> list) {
        String str = "querySkuDetailsAsync, responseResult: ";
        MainActivity mainActivity;
        StringBuilder message;
        if (responseResult.a == 0) {
            message = new StringBuilder(str);
            message.append(responseResult.b);
            System.out.println(message.toString());
            mainActivity = this.activity;
            // A code-0 result with a null list shows a toast instead of loading details; an empty
            // list is still passed on.
            if (list != null) {
                MainActivity.onSkuDetailsLoaded(mainActivity, list);
            } else {
                Helpers.showToast$default(mainActivity, "sku list not found!!!", 0, 2);
            }
        } else {
            // A failing result is only printed using g_2's string form, and the activity is not
            // notified.
            str = "Can't querySkuDetailsAsync, responseResult: ".concat(String.valueOf(responseResult));
            System.out.println(str);
        }
    }
}
