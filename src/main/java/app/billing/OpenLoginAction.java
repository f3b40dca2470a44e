/*
 * Moves from the splash screen to the login screen when invoked as a no-argument Kotlin function,
 * then finishes the splash activity so back does not return to it.
 */
package app.billing;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import xp.level.booster.activity.LoginActivity;
import xp.level.booster.activity.SplashActivity;

/* Opens the login screen and closes the splash screen. */
public final class OpenLoginAction extends Lambda<Unit> implements Function0<Unit> {
    public final SplashActivity splashActivity;

    @Override
    public Unit invoke() {
        // A negative request code means no result is delivered back.
        this.splashActivity.startActivityForResult(new Intent(this.splashActivity, LoginActivity.class), -1, null);
        this.splashActivity.finish();
        return Unit.INSTANCE;
    }

    public OpenLoginAction(SplashActivity splashActivity) {
        super(0);
        this.splashActivity = splashActivity;
    }
}
