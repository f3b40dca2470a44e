/*
 * Handles a click in one of three modes fixed at construction, and each mode first calls the
 * activity's showNoInternetDialog, which only shows something when offline. Mode 0 builds and
 * shows a rating dialog from R.layout.dialog_rating, wires its submit and "no" buttons, then
 * unlocks two achievements for the last signed-in account. Mode 1 builds and shows a feedback
 * dialog from R.layout.dialog_feedback with cancel and submit buttons. Mode 2 hands off to
 * MainActivity.onOptionClicked.
 */
package app.dialog;

import app.base.ui.dialogs.FeedbackSubmitListener;
import app.util.Helpers;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import e.d.a.d_2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import xp.level.booster.activity.MainActivity;
import xp.level.booster4.R;

/**
 * Holds everything onClick needs: the mode picks the branch, and the activity is both the dialog
 * context and the target of every call.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final View view;
    public final MainActivity activity;

    @Override
    public final void onClick(View it) {
        int mode = this.mode;
        RatingBar rating_bar;
        TextView btn_cancel;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    // Any mode outside 0, 1 and 2 ends here, where throw null raises a
                    // NullPointerException.
                    throw null;
                }

                this.activity.showNoInternetDialog();
                // showNoInternetDialog returns after showing its dialog, so when offline the
                // option handler still runs with the no-internet dialog on screen.
                MainActivity.onOptionClicked(this.activity);
            } else {
                this.activity.showNoInternetDialog();
                MainActivity mainActivity = this.activity;

                // Mode 1 uses the AndroidX AlertDialog, while mode 0 uses the platform one, and
                // each branch's listeners receive that branch's dialog type.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mainActivity);
                View dialogView = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_feedback, null);
                builder.setView(dialogView);
                EditText edt_feedback = dialogView.findViewById(R.id.edt_feedback);
                TextView btn_submit = dialogView.findViewById(R.id.btn_submit);
                btn_cancel = dialogView.findViewById(R.id.btn_cancel);
                androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                Intrinsics.checkExpressionValueIsNotNull(alertDialog, "builder.create()");
                // requireNonNull throws a NullPointerException if the created dialog has no
                // window, and the animation style is set on that window before show().
                Window dialogWindow = Objects.requireNonNull(alertDialog.getWindow());
                dialogWindow.getAttributes().windowAnimations = R.style.DialogAnimationTheme;
                // Applies the same four settings to the submit button as the rating branch does.
                d_2 clickAnimation = d_2.d(btn_submit);
                clickAnimation.b = 0;
                clickAnimation.c = 0.89F;
                clickAnimation.e = 50L;
                clickAnimation.f = 125L;
                Window backgroundWindow = alertDialog.getWindow();
                if (backgroundWindow == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }


                // The transparent window background leaves only the inflated layout drawn, with no
                // frame colour behind it.
                backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
                // Listeners are attached after show(), and each is handed the dialog instance; the
                // feedback listener also gets the text field and the activity twice.
                btn_cancel.setOnClickListener(new DismissDialogListener(alertDialog));
                btn_submit.setOnClickListener(new FeedbackSubmitListener(mainActivity, edt_feedback, alertDialog, mainActivity));
            }
        } else {
            this.activity.showNoInternetDialog();
            MainActivity mainActivity = this.activity;

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mainActivity);
            View dialogView = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_rating, null);
            dialogBuilder.setView(dialogView);
            rating_bar = dialogView.findViewById(R.id.rating_bar);
            TextView btn_submit = dialogView.findViewById(R.id.btn_submit);
            btn_cancel = dialogView.findViewById(R.id.tv_no);
            d_2 clickAnimation = d_2.d(btn_submit);
            clickAnimation.b = 0;
            clickAnimation.c = 0.89F;
            clickAnimation.e = 50L;
            clickAnimation.f = 125L;
            // create() comes after the view and the button settings, because the window changes
            // below need the created dialog.
            AlertDialog alert_dialog = dialogBuilder.create();
            Intrinsics.checkExpressionValueIsNotNull(alert_dialog, "builder.create()");
            Window backgroundWindow = alert_dialog.getWindow();
            if (backgroundWindow == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            backgroundWindow.setBackgroundDrawableResource(android.R.color.transparent);
            // The window is fetched again and null-checked on its own, and both the background and
            // the animation style go on it before show().
            Window animationWindow = alert_dialog.getWindow();
            if (animationWindow == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Intrinsics.checkExpressionValueIsNotNull(animationWindow, "alert_dialog.window!!");
            animationWindow.getAttributes().windowAnimations = R.style.DialogAnimationTheme;
            alert_dialog.show();
            // Submit is given the rating bar and the dialog, and the tv_no text view serves as the
            // cancel button.
            btn_submit.setOnClickListener(new RatingClickListener(mainActivity, rating_bar, alert_dialog));
            btn_cancel.setOnClickListener(new AlertDismissListener(alert_dialog));
            // Both achievements need a signed-in account; without one the unlock is skipped and the
            // dialog stays showing.
            GoogleSignInAccount account = Helpers.getLastSignedInAccount(this.activity);
            if (account == null) {
                return;
            }

            // These calls run right after show(), so they do not wait for any choice made in the
            // dialog.
            e.c.a.a.g.c.a(this.activity, account).d(this.activity.getString(R.string.achievement_level_17));
            // The account is looked up again before the second achievement instead of reusing the
            // first result.
            account = Helpers.getLastSignedInAccount(this.activity);
            if (account == null) {
                return;
            }

            e.c.a.a.g.c.a(this.activity, account).d(this.activity.getString(R.string.achievement_level_18));
        }

    }

    public DialogClickListener(int mode, View view, MainActivity activity) {
        this.mode = mode;
        this.view = view;
        this.activity = activity;
    }
}
