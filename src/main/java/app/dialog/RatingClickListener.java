/*
 * Acts on the submit click of a rating dialog according to the RatingBar's star value. A five-star
 * rating opens the store page through a market: link, or through the web store link if no app
 * handles that scheme. It then sends the achievement_level_17 and achievement_level_18 strings
 * with the signed-in account and closes the dialog. Zero stars shows an error toast and keeps the
 * dialog open; any rating between them closes the dialog with a toast asking for five stars.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.util.Helpers;

import kotlin.jvm.internal.Intrinsics;

import xp.level.booster4.R;

public final class RatingClickListener implements View.OnClickListener {
    public final Activity activity;
    public final RatingBar ratingBar;
    public final AlertDialog ratingDialog;

    public RatingClickListener(Activity activity, RatingBar ratingBar, AlertDialog ratingDialog){
        this.activity = activity;
        this.ratingBar = ratingBar;
        this.ratingDialog = ratingDialog;
    }
    @Override
    public final void onClick(View view) {
        Intrinsics.checkExpressionValueIsNotNull(this.ratingBar, "rating_bar");
        // Only a full five stars takes this branch; a rating of 4.5, for example, falls through to
        // the later checks.
        if (this.ratingBar.getRating() >= 5.0d) {
            try {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=xp.level.booster4")));
                GoogleSignInAccount account = Helpers.getLastSignedInAccount(this.activity);
                // Without a signed-in account the unlock is skipped and the dialog still closes.
                if (account != null) {
                    e.c.a.a.g.c.a(this.activity, account).d(this.activity.getString(R.string.achievement_level_17));
                    // The account is fetched again before the second achievement, so a null result
                    // here skips only achievement_level_18.
                    account = Helpers.getLastSignedInAccount(this.activity);
                    if (account != null) {
                        e.c.a.a.g.c.a(this.activity, account).d(this.activity.getString(R.string.achievement_level_18));
                    }
                }
            } catch (ActivityNotFoundException notFound) {
                // Reached when no app handles the market: scheme; the same request goes to the web
                // store page, and a failure there is not caught.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=xp.level.booster4"));
                this.activity.startActivity(intent);
                GoogleSignInAccount account = Helpers.getLastSignedInAccount(this.activity);
                if (account != null) {
                    e.c.a.a.g.c.a(this.activity, account).d(this.activity.getString(R.string.achievement_level_17));
                    account = Helpers.getLastSignedInAccount(this.activity);
                    if (account != null) {
                        e.c.a.a.g.c.a(this.activity, account).d(this.activity.getString(R.string.achievement_level_18));
                    }
                }
            }
            // Reached once the store opened, whether or not the achievements were sent.
            this.ratingDialog.dismiss();
            return;
        }
        // A rating of zero is reported with a short toast and the dialog stays open for another
        // try.
        if (this.ratingBar.getRating() <= 0) {
            Helpers.showToast(this.activity, this.activity.getString(R.string.rating_error), Toast.LENGTH_SHORT);
            return;
        }
        // Ratings above zero and below five close the dialog without any unlock.
        if (this.ratingBar.getRating() <= 4.99d && this.ratingBar.getRating() > 0.0d) {
            this.ratingDialog.dismiss();
            Helpers.showToast(this.activity, "Rate us 5 star to Unlock Achievements", Toast.LENGTH_SHORT);
        }
    }
}
