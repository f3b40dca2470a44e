package xp.level.booster.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import app.billing.OpenLoginAction;
import app.dialog.CallbackRunnable;
import app.dialog.StoreRedirectListener;
import xp.level.booster.AppBaseActivity;
import xp.level.booster4.R;

/**
 * Launcher screen: shows the app's name, then opens the login screen after a short delay. The back
 * key asks whether to rate the app or to exit.
 */
public final class SplashActivity extends AppBaseActivity {
    public static final long SPLASH_DELAY_MS = 2000L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Runs on the main thread after two seconds. Nothing removes this callback, so it still
        // runs if the screen is left during the delay.
        new Handler(Looper.getMainLooper()).postDelayed(new CallbackRunnable(new OpenLoginAction(this)), SPLASH_DELAY_MS);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action. The screen now closes only through Exit, which ends
        // the whole task.
        new AlertDialog.Builder(this)
                .setMessage(R.string.rate_or_exit)
                .setPositiveButton(R.string.rate, new StoreRedirectListener(0, this))
                .setNegativeButton(R.string.exit, new StoreRedirectListener(1, this))
                .show();
    }
}
