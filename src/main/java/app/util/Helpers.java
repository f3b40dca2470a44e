package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import e.c.a.a.c.k.Status;
import e.c.a.a.h.f.f1;
import e.c.a.a.k.h_2;
import e.c.a.a.k.i;
import e.c.b.l.d0.x;

import java.util.ArrayList;
import java.util.List;

import xp.level.booster.XpLevelBoosterApp;

/**
 * Helpers shared by the screens, the billing callbacks and the auth client: connectivity, short
 * messages, argument checks, the signed-in account and finished tasks.
 */
public final class Helpers {

    /** Whether the device has a connected network. */
    public static boolean isOnline() {
        // The service is read through the app instance, so callers need no Context.
        ConnectivityManager manager = (ConnectivityManager) XpLevelBoosterApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and a missing active network both count as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Shows a short message. */
    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    /** Default-argument bridge of showToast: bit 2 of the mask leaves the duration at its default, short. */
    public static void showToast$default(Context context, String message, int duration, int mask) {
        // Example: with mask 2 and LENGTH_LONG the toast is still short, while mask 0 keeps
        // LENGTH_LONG.
        showToast(context, message, (mask & 2) != 0 ? Toast.LENGTH_SHORT : duration);
    }

    /**
     * It returns its argument, so the check can wrap an expression in place.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /**
     * The message becomes text only on failure, and a null message becomes "null".
     */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty treats null and "" alike. A string of spaces passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** The last signed-in Google account, or null when none is signed in. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return e.c.a.a.a.a.d.c.g_2.lastSignedIn(context);
    }

    /**
     * Builds a task that has already finished with the given exception.
     */
    public static <T> h_2<T> forException(Exception exception) {
        i<T> source = new i<>();
        source.setException(exception);
        return source.a;
    }

    public static <T> h_2<T> forResult(T result) {
        i<T> source = new i<>();
        source.setResult(result);
        return source.a;
    }

    public static e.c.a.a.c.k.b toApiException(Status status) {
        return new e.c.a.a.c.k.b(status);
    }

    /** The second factors that a user has enrolled, as user infos. */
    public static List<x> multiFactorInfos(List<f1> enrolled) {
        // A null list gives an empty list, never null, and the order of the factors is kept.
        List<x> factors = new ArrayList<>();
        if (enrolled != null) {
            for (f1 factor : enrolled) {
                factors.add(new x(factor));
            }
        }
        return factors;
    }
}
