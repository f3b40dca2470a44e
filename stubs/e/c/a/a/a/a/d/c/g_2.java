// Stand-in for Google Sign-In of Play services (not served at these names); see README, "Stand-ins".
package e.c.a.a.a.a.d.c;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import e.c.a.a.a.a.d.b;
import e.c.a.a.c.k.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Sign-in intents and results, and the account that was signed in last. */
public final class g_2 {
    public static final Logger a = new Logger();
    private static final Map<String, String> ISSUED_CODES = Collections.synchronizedMap(new HashMap<>());

    /** The intent of the sign-in screen for these options. */
    public static Intent b(Context context, GoogleSignInOptions options) {
        return new Intent(context, SignInActivity.class)
                .putExtra("serverAuthCode", options.f)
                .putExtra("serverClientId", options.h)
                .putStringArrayListExtra("scopes", options.c);
    }

    /** The result that the sign-in screen sent back. */
    public static b a(Intent data) {
        if (data == null) {
            return new b(new Status(12501, "Sign in cancelled"), null);
        }
        Status status = new Status(data.getIntExtra("statusCode", 8), data.getStringExtra("statusMessage"));
        String email = data.getStringExtra("email");
        return new b(status, email == null ? null : new GoogleSignInAccount(email, data.getStringExtra("serverAuthCode")));
    }

    public static GoogleSignInAccount lastSignedIn(Context context) {
        SharedPreferences store = store(context);
        String email = store.getString("email", null);
        return email == null ? null : new GoogleSignInAccount(email, store.getString("serverAuthCode", null));
    }

    static void signedIn(Context context, GoogleSignInAccount account) {
        store(context).edit().putString("email", account.email).putString("serverAuthCode", account.h).commit();
    }

    static void issued(String serverAuthCode, String serverClientId) {
        ISSUED_CODES.put(serverAuthCode, serverClientId);
    }

    /** Redeems a server auth code once: the server client id it was issued for, or null. */
    public static String redeem(String serverAuthCode) {
        return ISSUED_CODES.remove(serverAuthCode);
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }

    public static final class Logger {
        public void a(String message) {
            Log.d("GoogleSignIn", message);
        }
    }
}
