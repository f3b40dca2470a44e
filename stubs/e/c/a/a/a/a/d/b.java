// Stand-in for Google Sign-In of Play services (not served at these names); see README, "Stand-ins".
package e.c.a.a.a.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import e.c.a.a.c.k.Status;

/** The result of a sign-in: its status and the account, if any. */
public final class b {
    public final Status b;
    public final GoogleSignInAccount c;

    public b(Status status, GoogleSignInAccount account) {
        this.b = status;
        this.c = account;
    }
}
