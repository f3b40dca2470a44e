/*
 * Drives the login screen's Google sign-in. A tap on the sign-in animation starts SignInActivity
 * for a result, and the test runs that activity and feeds its result back. The login screen then
 * either opens MainActivity or reports a failure. Some tests edit fields of the shared default
 * GoogleSignInOptions to check how the login screen builds its own options from them, so the After
 * method puts those fields back. The helpers read started intents from the activity's shadow,
 * which hands each intent out once.
 */
package xp.level.booster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import e.c.a.a.a.a.d.c.SignInActivity;
import e.c.a.a.g.PopupSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import xp.level.booster.XpLevelBoosterApp;
import xp.level.booster4.R;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * GoogleSignInOptions.q is static and shared across tests, so its scope list is copied now to
     * be restored after each test.
     */
    private final GoogleSignInOptions defaults = GoogleSignInOptions.q;
    private final ArrayList<String> defaultScopes = new ArrayList<>(defaults.c);

    @After
    public void restoreDefaultOptions() {
        defaults.c = defaultScopes;
        defaults.e = false;
        defaults.h = null;
    }

    private static LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Taps the sign-in animation; the sign-in intent that was started for its result. */
    private static ShadowActivity.IntentForResult tapSignIn(LoginActivity activity) {
        activity.findViewById(R.id.animation_view2).performClick();
        // Returns null if the tap started nothing.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Runs the sign-in screen and hands its result back to the login screen; the result. */
    private static Intent signInScreen(LoginActivity activity, ShadowActivity.IntentForResult request) {
        // The sign-in activity is built from the exact intent the login screen started. Its result
        // code and data are then delivered back as if it had finished.
        Activity screen = Robolectric.buildActivity(SignInActivity.class, request.intent).setup().get();
        shadowOf(activity).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The login screen's result handling may post to the looper, so idling lets it finish
        // before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getResultIntent();
    }

    private static boolean mainStarted(LoginActivity activity) {
        // Drains every queued start and reports whether any was MainActivity. Because the queue is
        // emptied, a second call returns false unless a new start happened.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (MainActivity.class.getName().equals(started.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    private static void addDeviceAccount() {
        // With a device account the sign-in screen returns a successful result. Without one, its
        // result is a failure, as the accountless test shows.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("player@example.com", "com.google"));
    }

    private static boolean progressShowing(LoginActivity activity) {
        return activity.progressDialog.isShowing();
    }

    @Test
    public void signsInWithGoogleThenFirebaseAndOpensMain() {
        addDeviceAccount();
        LoginActivity activity = login();
        ShadowActivity.IntentForResult request = tapSignIn(activity);

        assertTrue(progressShowing(activity));
        assertEquals(9001, request.requestCode);
        assertEquals(SignInActivity.class.getName(), request.intent.getComponent().getClassName());
        // signInClient.c_3 holds the options the login screen built: f set, h equal to its own
        // default_web_client_id, and c containing only scope n.
        GoogleSignInOptions options = activity.signInClient.c_3;
        assertTrue(options.f);
        assertEquals(activity.getString(R.string.default_web_client_id), options.h);
        assertEquals(Arrays.asList(GoogleSignInOptions.n), options.c);

        signInScreen(activity, request);
        // After success, popups for that email are anchored to the content view with gravity 49.
        PopupSettings popups = PopupSettings.of("player@example.com");
        assertEquals(activity.findViewById(android.R.id.content), popups.view);
        assertEquals(49, popups.gravity);
        assertFalse(progressShowing(activity));
        assertTrue(mainStarted(activity));
    }

    @Test
    public void offlineShowsTheNoInternetDialog() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        login();
        assertTrue(XpLevelBoosterApp.loadingDialog.isShowing());
    }

    @Test
    public void cancelledOrAccountlessSignInHidesProgressAndStays() {
        LoginActivity activity = login();
        ShadowActivity.IntentForResult request = tapSignIn(activity);
        // A cancelled result with no data hides the progress dialog.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertFalse(progressShowing(activity));

        signInScreen(activity, tapSignIn(activity));
        assertFalse(progressShowing(activity));
        // Both the cancelled result and the accountless one log "Google sign in failed" under
        // "TAG", so the count is two.
        long failures = ShadowLog.getLogsForTag("TAG").stream().filter(log -> log.msg.equals("Google sign in failed")).count();
        assertEquals(2, failures);
        assertFalse(mainStarted(activity));
    }

    @Test
    public void firebaseRefusesAServerAuthCodeUsedTwice() {
        addDeviceAccount();
        LoginActivity activity = login();
        Intent result = signInScreen(activity, tapSignIn(activity));
        assertTrue(mainStarted(activity));

        ShadowActivity.IntentForResult again = tapSignIn(activity);
        // Replaying the earlier successful result is refused. The progress dialog hides, the
        // failure toast shows and MainActivity is not started again.
        shadowOf(activity).receiveResult(again.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progressShowing(activity));
        assertEquals("Authentication failed.", ShadowToast.getTextOfLatestToast());
        assertFalse(mainStarted(activity));
    }

    @Test
    public void scopeRulesOfTheSignInOptions() {
        // With n and o in the defaults, the built options keep only o.
        defaults.c = new ArrayList<>(Arrays.asList(GoogleSignInOptions.n, GoogleSignInOptions.o));
        LoginActivity activity = login();
        tapSignIn(activity);
        assertEquals(Arrays.asList(GoogleSignInOptions.o), activity.signInClient.c_3.c);

        // Once e is set on the defaults, the built options also contain scope m.
        defaults.e = true;
        tapSignIn(activity);
        assertTrue(activity.signInClient.c_3.c.contains(GoogleSignInOptions.m));
    }

    @Test
    public void twoDifferentServerClientIdsAreRefused() {
        // An h on the defaults that differs from the screen's own client id makes the tap throw.
        defaults.h = "another-server.apps.googleusercontent.com";
        try {
            tapSignIn(login());
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("two different server client ids provided", expected.getMessage());
        }
    }
}
