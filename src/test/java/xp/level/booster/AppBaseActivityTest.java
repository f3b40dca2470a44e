/*
 * Checks the shared no-internet dialog and progress dialog of the base activity under Robolectric.
 * Offline, building LoginActivity shows a dialog held in XpLevelBoosterApp.loadingDialog that
 * cannot be cancelled. Tapping the dialog checks connectivity again. While still offline it shows
 * a tomato-coloured snackbar. Once online, it closes the dialog and starts LoginActivity. The
 * progress dialog is toggled through the generated default-argument helper, and its default
 * message is "Loading...".
 */
package xp.level.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import xp.level.booster.activity.LoginActivity;
import xp.level.booster.activity.SplashActivity;
import xp.level.booster4.R;

@RunWith(RobolectricTestRunner.class)
public class AppBaseActivityTest {
    private final ConnectivityManager connectivity =
            (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void offlineTheNoInternetDialogStaysUntilATapFindsTheNetwork() {
        // The current network info is saved so the test can go back online later.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network is what makes the screen treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog dialog = XpLevelBoosterApp.loadingDialog;
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        LottieAnimationView animation = dialog.findViewById(R.id.lottieNoInternet);
        // The animation loads asynchronously. The loop idles the looper in 100 ms steps, up to 50
        // times (5 seconds), until the composition is there.
        for (int wait = 0; animation.getComposition() == null && wait < 50; wait++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Matching "no_internet" in the composition's text shows that the intended animation file
        // was loaded.
        assertTrue(animation.getComposition().toString().contains("\tno_internet\n"));

        dialog.findViewById(R.id.rlLottie).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The snackbar is the last child added to the content view.
        Snackbar.SnackbarLayout bar = (Snackbar.SnackbarLayout) content.getChildAt(content.getChildCount() - 1);
        assertEquals(activity.getResources().getColor(R.color.tomato), ((ColorDrawable) bar.getBackground()).getColor());
        TextView message = bar.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.error_no_internet), message.getText().toString());
        assertEquals(0xFFFFFFFF, message.getCurrentTextColor());
        // While still offline, the tap leaves the dialog up and starts nothing.
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        dialog.findViewById(R.id.rlLottie).performClick();
        // No looper idle is needed: the dismissal and the activity start both happen inside the
        // click.
        assertFalse(dialog.isShowing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineNoDialogShows() {
        // The network is up by default, so showNoInternetDialog never creates the dialog.
        Robolectric.buildActivity(LoginActivity.class).setup().get().showNoInternetDialog();
        assertNull(XpLevelBoosterApp.loadingDialog);
    }

    @Test
    public void progressDialogShowsLoadingAndHides() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Bit 2 of the Kotlin default mask omits the message, so "Loading..." is used. Mask 0
        // later passes "Buying..." as given.
        AppBaseActivity.toggleProgressDialog$default(activity, true, null, 2, null);
        assertTrue(activity.progressDialog.isShowing());
        assertEquals("Loading...", ((TextView) activity.progressDialog.findViewById(R.id.tv_progress_msg)).getText().toString());
        AppBaseActivity.toggleProgressDialog$default(activity, false, null, 2, null);
        assertFalse(activity.progressDialog.isShowing());

        AppBaseActivity.toggleProgressDialog$default(activity, true, "Buying...", 0, null);
        assertEquals("Buying...", ((TextView) activity.progressDialog.findViewById(R.id.tv_progress_msg)).getText().toString());
    }
}
