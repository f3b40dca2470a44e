/*
 * Checks the main screen's purchases listener using the start, buy and settle helpers and the OUT
 * buffer from BillingJobsTest. System.out is redirected into OUT before each test so printed
 * billing messages can be asserted. It is restored afterwards, along with the static paid flag and
 * Lottie's static executor, which would otherwise leak into other tests. A paid purchase must play
 * the unlock animation, unlock every ID in purchase_achievements for the signed-in email, and
 * remove the purchase token. A failed acknowledgement must unlock nothing.
 */
package xp.level.booster.activity;

import static app.billing.BillingJobsTest.OUT;
import static app.billing.BillingJobsTest.buy;
import static app.billing.BillingJobsTest.settle;
import static app.billing.BillingJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import app.billing.ConsumeResponseLogger;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;
import e.b.a.a.BillingStore;
import e.b.a.a.j;
import e.b.a.a.z;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import xp.level.booster4.R;

/** The purchases listener: acknowledge, unlock animation, achievements and consume. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPurchaseTest {
    /**
     * The real stdout is saved so the After method can put it back.
     */
    private static final PrintStream STDOUT = System.out;
    /**
     * Lottie's default executor is saved because one test replaces it.
     */
    private final Executor lottieExecutor = LottieTask.EXECUTOR;

    @Before
    public void signIn() {
        OUT.reset();
        // Autoflush makes each println reach OUT before the assertions read it.
        System.setOut(new PrintStream(OUT, true));
        // Unlocks are stored under this email, the signed-in player's.
        RuntimeEnvironment.getApplication().getSharedPreferences("google_sign_in", 0).edit()
                .putString("email", "player@example.com").commit();
    }

    @After
    public void reset() {
        System.setOut(STDOUT);
        BillingStore.setPaidForTest(false);
        LottieTask.EXECUTOR = lottieExecutor;
    }

    private static SharedPreferences achievements(MainActivity activity) {
        return activity.getSharedPreferences("games_achievements", 0);
    }

    @Test
    public void paidFlowPlaysTheUnlockAndUnlocksTheProductsAchievements() throws Exception {
        BillingStore.setPaidForTest(true);
        LottieTask.EXECUTOR = Runnable::run; // animations load on the main thread, before the purchase
        MainActivity activity = start();
        TextView status = activity.findViewById(R.id.unlockStatus);
        List<String> shown = new ArrayList<>();
        // The watcher records each text set on the status view, in order.
        status.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
            public void onTextChanged(CharSequence text, int start, int before, int count) {}
            public void afterTextChanged(Editable text) { shown.add(text.toString()); }
        });
        buy(activity);
        String[] unlocks = activity.getResources().getStringArray(R.array.purchase_achievements);
        List<String> expected = new ArrayList<>();
        // One message per purchase_achievements entry, numbered from 1. Two entries would give
        // "Unlocking achievemnet 1" then "Unlocking achievemnet 2".
        for (int index = 1; index <= unlocks.length; index++) {
            expected.add("Unlocking achievemnet " + index);
        }
        assertEquals(expected, shown);
        assertEquals(View.VISIBLE, status.getVisibility());
        // After the unlock the trophy is hidden and the success star is shown and has started
        // playing, since its progress is above zero.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.trophy).getVisibility());
        LottieAnimationView star = activity.findViewById(R.id.successStar);
        assertEquals(View.VISIBLE, star.getVisibility());
        assertTrue(star.getProgress() > 0);
        // The unlocked IDs are stored as a string set keyed by the player's email.
        assertEquals(new HashSet<>(Arrays.asList(unlocks)), achievements(activity).getStringSet("player@example.com", null));
        // The billing store is emptied once the purchase token has been removed.
        assertTrue(activity.getSharedPreferences("billing_store", 0).getAll().isEmpty());
        assertTrue(OUT.toString().contains("purchases token removed"));
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void failedAcknowledgementGrantsNothingAndUnknownConsumeIsPrinted() throws Exception {
        // The paid flag is left false here.
        MainActivity activity = start();
        // The listener is fed response z.l for a purchase with token "gone". The trophy stays
        // hidden and no achievement is stored.
        activity.d(z.l, Collections.singletonList(new j("{\"productId\":\"xp_booster_100000\",\"purchaseToken\":\"gone\"}", "")));
        settle(activity);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.trophy).getVisibility());
        assertTrue(achievements(activity).getAll().isEmpty());
        // Consuming the same token directly fails, and ConsumeResponseLogger prints the failure
        // with code 8.
        activity.billingClient.consumeAsync("gone", ConsumeResponseLogger.INSTANCE);
        settle(activity);
        assertTrue(OUT.toString().contains("onPurchases some troubles happened: 8 "));
    }
}
