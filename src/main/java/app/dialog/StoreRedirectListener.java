package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import xp.level.booster.activity.SplashActivity;

/**
 * Click handler with two behaviours picked by mode: 0 opens this app's store page, 1 closes the
 * whole task. Any other mode throws on click.
 */
public final class StoreRedirectListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final SplashActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            this.activity.finishAffinity();
        } else {
            Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The store opens as a document of its own that leaves no history behind.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
            }
        }
    }

    public StoreRedirectListener(int mode, SplashActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
