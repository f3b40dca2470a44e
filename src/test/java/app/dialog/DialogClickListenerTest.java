/*
 * Drives the main screen's rating, feedback and achievements options under Robolectric and checks
 * what each dialog does: whether it stays open or toasts, which intent it starts, and which
 * achievement IDs end up unlocked. Every test starts from a signed-in main screen built in the
 * setup method. The open helper clicks an option and returns the dialog that click produced, and
 * rate builds on it to submit a star value. Unlocks are read through the achievements client made
 * in setup for the same email. One test clears the "games_achievements" preferences to prove that
 * a later step unlocks the IDs again.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import e.c.a.a.g.AchievementsClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

import xp.level.booster.activity.MainActivity;
import xp.level.booster4.R;

@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {
    private MainActivity activity;
    private AchievementsClient achievements;

    @Before
    public void signedInMainScreen() {
        // The email stored under "google_sign_in" is written before the activity is set up. The
        // signed-out test clears it to take the other path.
        RuntimeEnvironment.getApplication().getSharedPreferences("google_sign_in", 0).edit().putString("email", "player@example.com").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The account uses the same email as the stored sign-in, so this client reports that
        // player's unlocks.
        achievements = e.c.a.a.g.c.a(activity, new GoogleSignInAccount("player@example.com", null));
    }

    private Dialog open(int option) {
        activity.findViewById(option).performClick();
        // Click handlers can post work to the main looper. Idling runs that work, so
        // getLatestDialog returns the dialog this click opened.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Opens a fresh rating dialog, sets the bar to the given stars and presses submit. The dialog
     * is returned whether or not it closed, so the caller can check it.
     */
    private Dialog rate(float stars) {
        Dialog dialog = open(R.id.lottieRating);
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
        dialog.findViewById(R.id.btn_submit).performClick();
        return dialog;
    }

    @Test
    public void ratingDialogUnlocksOnOpenAndFiveStarsOpenTheStoreAndUnlock() {
        // Just opening the rating dialog unlocks these two IDs, before any stars are given.
        HashSet<String> unlockedByRating = new HashSet<>(Arrays.asList("level_17", "level_18"));
        Dialog dialog = open(R.id.lottieRating);
        assertTrue(dialog.isShowing());
        assertEquals(unlockedByRating, achievements.unlocked());

        // With the stored unlocks wiped, the later equality check only holds if the five-star
        // submit unlocks the same two IDs again.
        activity.getSharedPreferences("games_achievements", 0).edit().clear().commit();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5);
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals(Uri.parse("market://details?id=xp.level.booster4"), shadowOf(activity).getNextStartedActivity().getData());
        assertEquals(unlockedByRating, achievements.unlocked());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ratingBelowFiveOrNoDismissesAndZeroKeepsTheDialog() {
        // Zero stars counts as no rating: the dialog stays open and shows the rating_error toast,
        // so the user can try again.
        Dialog zero = rate(0);
        assertTrue(zero.isShowing());
        assertEquals(activity.getString(R.string.rating_error), ShadowToast.getTextOfLatestToast());

        Dialog four = rate(4);
        assertFalse(four.isShowing());
        assertEquals("Rate us 5 star to Unlock Achievements", ShadowToast.getTextOfLatestToast());

        // Started intents stay queued until read. A null here therefore shows that neither "no"
        // nor the earlier zero- and four-star submits started anything.
        Dialog no = open(R.id.lottieRating);
        no.findViewById(R.id.tv_no).performClick();
        assertFalse(no.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void notSignedInRatingAndOptionSkipTheUnlockWithoutACrash() {
        // Clearing the stored email signs the player out for the rest of this test.
        activity.getSharedPreferences("google_sign_in", 0).edit().clear().commit();
        Dialog dialog = open(R.id.lottieRating);
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5);
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals(Uri.parse("market://details?id=xp.level.booster4"), shadowOf(activity).getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());
        // Signed out, five stars still open the store page, but nothing is unlocked.
        assertTrue(achievements.unlocked().isEmpty());

        // The achievements option also starts nothing while signed out, and the click does not
        // throw.
        activity.findViewById(R.id.lottieOption).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void feedbackNeedsTextThenGoesOutAsEmailAndCancelCloses() {
        Dialog dialog = open(R.id.lottieFeedback);
        // An empty feedback field keeps the dialog open and toasts feedback_empty.
        dialog.findViewById(R.id.btn_submit).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.edt_feedback)).setText("More XP please");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertFalse(dialog.isShowing());
        // Feedback leaves as an ACTION_SENDTO mailto intent. The app name is the subject and the
        // typed text is the body.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:" + activity.getString(R.string.feedback_email)), mail.getData());
        assertEquals(activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("More XP please", mail.getStringExtra(Intent.EXTRA_TEXT));

        Dialog cancelled = open(R.id.lottieFeedback);
        cancelled.findViewById(R.id.btn_cancel).performClick();
        assertFalse(cancelled.isShowing());
    }

    @Test
    public void optionStartsTheAchievementsScreenForItsRequestCode() {
        activity.findViewById(R.id.lottieOption).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The achievements screen is started for a result, using the activity's own requestCode.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", started.intent.getAction());
        assertEquals(activity.requestCode, started.requestCode);
    }
}
