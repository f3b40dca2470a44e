package app.billing;

import android.content.Intent;

import xp.level.booster.activity.LoginActivity;
import xp.level.booster.activity.SplashActivity;

/* Opens the login screen and closes the splash screen. */
public final class OpenLoginAction extends g.g.b.b implements g.g.a.a_2<g.f_2> {
    public final SplashActivity splashActivity;

    @Override
    public Object a() {
        SplashActivity splashActivity2 = this.splashActivity;
        // A negative request code means no result is delivered back, so this behaves like a plain
        // start; the splash is finished right after.
        splashActivity2.startActivityForResult(new Intent(splashActivity2, LoginActivity.class), -1, null);
        this.splashActivity.finish();
        return g.f_2.a;
    }

    public OpenLoginAction(SplashActivity splashActivity2) {
        super(0);
        this.splashActivity = splashActivity2;
    }
}
