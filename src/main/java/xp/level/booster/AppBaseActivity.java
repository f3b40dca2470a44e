/*
 * Base activity that manages two dialogs: a per-activity progress dialog driven by
 * toggleProgressDialog, and a full-screen no-internet dialog held in the static
 * XpLevelBoosterApp.loadingDialog so activities share one reference. onCreate clears that shared
 * reference and builds the progress dialog. showNoInternetDialog builds the shared dialog on first
 * use while offline, sets its Lottie animation and shows it. onDestroy dismisses the shared dialog
 * only if this activity owns it. toggleProgressDialog depends on onCreate having run, since the
 * show path throws when progressDialog is null.
 */
package xp.level.booster;

import app.base.ui.BaseActivity;
import app.base.ui.ViewIds;
import app.dialog.LoadState;
import app.dialog.NoInternetClickListener;
import app.util.Helpers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xp.level.booster.activity.LoginActivity;
import xp.level.booster4.R;

public class AppBaseActivity extends BaseActivity {

    /**
     * Stays null until onCreate, and toggleProgressDialog treats null as an error.
     */
    public Dialog progressDialog;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops any reference left by an earlier activity, so the next showNoInternetDialog builds
        // a new dialog owned by this one; the old dialog is not dismissed here.
        XpLevelBoosterApp.loadingDialog = null;

        /*
         * Progress dialog.
         * */
        if (progressDialog == null) {
            // Built once per instance; its window background is made transparent before the
            // custom_dialog layout is set.
            progressDialog = new Dialog(this);
            if (progressDialog != null && progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            if (progressDialog != null) {
                progressDialog.setContentView(R.layout.custom_dialog);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared no-internet dialog is released with the activity it was built on.
        Dialog dialog = XpLevelBoosterApp.loadingDialog;
        // Comparing owners stops one activity's destroy from closing a dialog that another
        // activity built.
        if (dialog != null && dialog.getOwnerActivity() == this) {
            dialog.dismiss();
            XpLevelBoosterApp.loadingDialog = null;
        }
    }

    public final void showNoInternetDialog() {
        // Does nothing unless Helpers.isOnline() returns false.
        if(!Helpers.isOnline()) {
            // Wrapped as a Function0 so it can be handed to NoInternetClickListener; a requestCode
            // of -1 makes startActivityForResult return no result, as startActivity does.
            final class LoginRedirect extends Lambda<Unit> implements Function0<Unit> {
                @Override
                public Unit invoke() {
                    final AppBaseActivity activity = AppBaseActivity.this;
                    activity.startActivityForResult(new Intent(activity, LoginActivity.class), -1, null);
                    return Unit.INSTANCE;
                }

                public LoginRedirect() {
                    super(0);
                }
            }

            LoginRedirect loginRedirect = new LoginRedirect();
            LoadState loadState = LoadState.NO_INTERNET;
            String fileName;

            if (loadState == null) {
                Intrinsics.checkNotNullParameter(null, "jsonFileCode");
                throw null;
            }else {
                // The animation file follows the state's ordinal: 0 picks lottie/no_internet.json,
                // 1 picks lottie/loader.json, and any other value throws
                // NoWhenBranchMatchedException.
                int ordinal = loadState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }

                    fileName = "lottie/loader.json";
                } else {
                    fileName = "lottie/no_internet.json";
                }

            }
            Dialog dialog;
            //Show dialog.
            if (XpLevelBoosterApp.loadingDialog == null) {
                XpLevelBoosterApp.loadingDialog = new Dialog(this, R.style.FullScreenDialog);
                // onDestroy compares against the owner recorded here.
                XpLevelBoosterApp.loadingDialog.setOwnerActivity(this);
                dialog = XpLevelBoosterApp.loadingDialog;
                if (dialog != null) {
                    dialog.setContentView(R.layout.dialog_no_internet);
                }

                dialog = XpLevelBoosterApp.loadingDialog;
                if (dialog != null) {
                    // Together with setCancelable(false), neither an outside tap nor the back key
                    // closes the dialog, so it stays until it is dismissed in code.
                    dialog.setCanceledOnTouchOutside(false);
                }

                dialog = XpLevelBoosterApp.loadingDialog;
                if (dialog != null) {
                    dialog.setCancelable(false);
                }

                dialog = XpLevelBoosterApp.loadingDialog;
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // The dialog fills the screen in both directions.
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    }
                }

                dialog = XpLevelBoosterApp.loadingDialog;
                if (dialog != null) {
                    RelativeLayout rlLottie = dialog.findViewById(ViewIds.rlLottie);
                    if (rlLottie != null) {
                        rlLottie.setOnClickListener(new NoInternetClickListener(rlLottie, this, loginRedirect));
                    }
                }
            }
            // The animation file is set on every call, even when the dialog already existed.
            dialog = XpLevelBoosterApp.loadingDialog;
            if (dialog != null) {
                LottieAnimationView lottieNoInternet = dialog.findViewById(ViewIds.lottieNoInternet);
                if (lottieNoInternet != null) {
                    lottieNoInternet.setAnimation(fileName);
                }

            }


            dialog = XpLevelBoosterApp.loadingDialog;
            boolean isShowing;
            if (dialog == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                isShowing = dialog.isShowing();
                // Showing only when hidden means repeated offline calls reuse the visible dialog
                // instead of calling show() again.
                if (!isShowing) {
                    dialog = XpLevelBoosterApp.loadingDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }

            }
        }
    }



    /**
     * Toggle the Pop up loading dialog. Show it if @show is true or hide it if it is false
     */
    public final void toggleProgressDialog(boolean show, String text) {
        // A null text throws at once, before any dialog is touched.
        if (text == null) {
            Intrinsics.checkNotNullParameter(null, "text");
            throw null;
        } else {

            if (!show) {
                try {
                    Dialog dialog = this.progressDialog;
                    Boolean isShowing;
                    if (dialog != null) {
                        isShowing = dialog.isShowing();
                    } else {
                        isShowing = null;
                    }

                    // A null progressDialog leaves isShowing null and throws here, but the catch
                    // below only prints the stack trace, so hiding never throws to the caller.
                    if (isShowing == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    // Dismissal is skipped while the activity is finishing and when the dialog is
                    // already hidden.
                    if (isShowing && !this.isFinishing()) {
                        dialog = this.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!this.isFinishing()) {
                Dialog dialog = this.progressDialog;
                if (dialog == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // The message is only set while the dialog is hidden, so calling
                // toggleProgressDialog(true, "Saving") while it shows "Loading..." leaves
                // "Loading..." on screen.
                if (!dialog.isShowing()) {
                    dialog = this.progressDialog;
                    if (dialog == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    View messageView = dialog.findViewById(R.id.tv_progress_msg);
                    // Throws if the custom_dialog layout has no tv_progress_msg view.
                    Intrinsics.checkExpressionValueIsNotNull(messageView, "progressDialog!!.findVie…ew>(R.id.tv_progress_msg)");
                    TextView tv_progress_msg = (TextView) messageView;
                    tv_progress_msg.setText(text);

                    dialog = this.progressDialog;
                    if (dialog != null) {
                        dialog.setCanceledOnTouchOutside(false);
                    }

                    dialog = this.progressDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
            }

        }
    }

    public static void toggleProgressDialog$default(AppBaseActivity activity, boolean show, String text, int mask, Object marker) {
        // Default-argument bridge: when bit 2 of the mask is set, the passed text is replaced by
        // "Loading..."; without that bit the caller's text is used.
        activity.toggleProgressDialog(show, (mask & 2) != 0 ? "Loading..." : text);
    }

}
