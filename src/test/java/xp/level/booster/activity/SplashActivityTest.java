/*
 * Drives SplashActivity under Robolectric with the main looper advanced by hand, so the splash
 * delay and posted work run only when a test says so. The first test checks that the running
 * Application is the one XpLevelBoosterApp.getInstance returns, that the title uses the font from
 * fonts/regular.ttf, and that LoginActivity starts exactly when SPLASH_DELAY_MS has passed. The
 * second test answers the back-key dialog three times on one activity, so each step relies on the
 * state the step before left.
 */
package xp.level.booster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;
import xp.level.booster.XpLevelBoosterApp;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Presses the back key and answers the dialog with one of its buttons. */
    private static void pressBackAndAnswer(SplashActivity splash, int button) {
        // Sends a whole press, down then up, and then fetches the dialog it opened as the latest
        // dialog shown.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling runs the work the click posted, such as starting an activity, before the caller
        // inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appStartsWithItsFontAndTheSplashOpensLoginAfterItsDelay() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, XpLevelBoosterApp.getInstance());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The title is reached by position, first child of the first child of the content view, so
        // a layout change there breaks these casts.
        TextView name = (TextView) ((ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("XP Level Booster", name.getText().toString());
        // assertSame rather than assertEquals: TypefaceUtils.load caches typefaces, so getting the
        // very same object shows the title uses that cached font.
        assertSame(TypefaceUtils.load(app.getAssets(), "fonts/regular.ttf"), name.getTypeface());

        // With SPLASH_DELAY_MS of, say, 2000, the clock first reaches 1900 ms and nothing may have
        // started yet; the next 100 ms land exactly on the delay and LoginActivity must start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY_MS - 100));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backKeyRatesInTheStoreOrOnTheWebOrExits() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        pressBackAndAnswer(splash, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=xp.level.booster4"), store.getData());
        // Masking with the expected value checks that each of these flag bits is set, while still
        // allowing extra bits.
        assertEquals(1208483840, store.getFlags() & 1208483840);

        // From here Robolectric starts only intents that some activity resolves, so the next
        // positive answer must open the web link that the browser registered below handles.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=xp.level.booster4"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(splash.getPackageManager()).addResolveInfoForIntent(web, browser);
        pressBackAndAnswer(splash, DialogInterface.BUTTON_POSITIVE);
        assertEquals(web.getData(), shadowOf(splash).getNextStartedActivity().getData());

        // Two positive answers leave the activity running; only the negative answer finishes it.
        assertFalse(splash.isFinishing());
        pressBackAndAnswer(splash, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(splash.isFinishing());
    }
}
