/*
 * Handles a retry click on a no-connection screen. While still offline it shows a long Snackbar
 * with a tomato background and white text over the activity's content, then stops; once online it
 * dismisses the app-wide loading dialog if one is set, then calls onRetry.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.util.Helpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import xp.level.booster.XpLevelBoosterApp;
import xp.level.booster4.R;

public final class NoInternetClickListener implements View.OnClickListener {
    public final View view;
    public final Activity activity;
    public final Function0 onRetry;

    public NoInternetClickListener(View view, Activity activity, Function0 onRetry){
        this.view = view;
        this.activity = activity;
        this.onRetry = onRetry;
    }

    @Override
    public final void onClick(View view) {
        // Connectivity is checked on every click, so repeated taps while offline just show the
        // Snackbar again.
        if (!Helpers.isOnline()) {
            Activity activity = this.activity;
            String message = XpLevelBoosterApp.getInstance().getString(R.string.error_no_internet);
            Intrinsics.checkExpressionValueIsNotNull(message, "getAppInstance().getStri…string.error_no_internet)");
            if (activity != null) {
                // Anchoring to android.R.id.content puts the Snackbar over the activity's root
                // content whatever layout is shown.
                Snackbar snackBar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                Intrinsics.checkExpressionValueIsNotNull(snackBar, "Snackbar.make(findViewBy…sg, Snackbar.LENGTH_LONG)");
                View snackBarView = snackBar.getView();
                Intrinsics.checkExpressionValueIsNotNull(snackBarView, "snackBar.view");
                snackBarView.setBackgroundColor(XpLevelBoosterApp.getInstance().getResources().getColor(R.color.tomato));
                ((SnackbarContentLayout) ((ViewGroup) snackBar.getView()).getChildAt(0)).getMessageView().setTextColor(Color.WHITE);
                snackBar.show();
                return;
            }
            Intrinsics.checkNotNullParameter(null, "$this$snackBarError");
            throw null;
        }
        // A null field means no loading dialog is held and the dismiss is skipped; either way
        // onRetry runs afterwards.
        Dialog dialog = XpLevelBoosterApp.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.onRetry.invoke();
    }
}
