// Stand-in for Google Sign-In of Play services (not served at these names); see README, "Stand-ins".
package e.c.a.a.a.a.d;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** Google sign-in client. */
public final class a_2 {
    public final Context a;
    public final GoogleSignInOptions c_3;

    public a_2(Context context, GoogleSignInOptions options) {
        this.a = context.getApplicationContext();
        this.c_3 = options;
    }

    /** Sign-in mode: 1, Play services present (this stand-in is it). */
    public int d() {
        return 1;
    }
}
