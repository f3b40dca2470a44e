/*
 * Starts the Intent passed to d for a result on MainActivity, using the activity's requestCode so
 * the outcome returns to that activity.
 */
package app.billing;

import android.content.Intent;

import xp.level.booster.activity.MainActivity;

public final class BuyIntentLauncher<TResult> implements e.c.a.a.k.e_2 {
    public final MainActivity activity;

    public BuyIntentLauncher(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void d(Object obj) {
        Intent intent = (Intent) obj;
        MainActivity mainActivity = this.activity;
        mainActivity.startActivityForResult(intent, mainActivity.requestCode);
    }
}
