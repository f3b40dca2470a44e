// Stand-in for Play Games services (not served at these names); see README, "Stand-ins".
package e.c.a.a.g;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import e.c.a.a.c.k.a_2;

/** Play Games clients for an account. */
public final class c {
    /** The games API: its client holds the account's pop-up settings. */
    public static final a_2<GoogleSignInAccount> API = new a_2<>("Games.API", new a_2.Builder<GoogleSignInAccount>() {
        @Override
        public a_2.f_2 build(Context context, GoogleSignInAccount account) {
            return PopupSettings.of(account.email);
        }
    });

    public static AchievementsClient a(Context context, GoogleSignInAccount account) {
        return new AchievementsClient(context, account);
    }

    public static e.c.a.a.c.k.c<GoogleSignInAccount> b(Context context, GoogleSignInAccount account) {
        return new e.c.a.a.c.k.c<>(context, API, account);
    }
}
